/*
 * Registers the customer-management XML types with JAXB and hands out fresh instances of them. The
 * parameterless create methods return a new bean for a request, response or data class. The
 * one-argument overloads wrap a caller's bean in a JAXBElement named by one of the static QName
 * constants, so the bean can be marshalled as a standalone element. The @XmlElementDecl on each
 * wrapper tells JAXB which element name belongs to which factory method, so those names must match
 * the QName local parts. The factory keeps no instance state: every call builds a new object, and
 * the QNames are created once when the class loads.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName _CustomerInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "CustomerInfo");
    private static final QName _CustomerProfile_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "CustomerProfile");
    private static final QName _QueryCustomersParameters_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "QueryCustomersParameters");
    private static final QName _ArrayOfAddressInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "ArrayOfAddressInfo");
    /**
     * TypeMaritalStatus, like the other Type-prefixed names in this list, has a wrapper method
     * here but no parameterless create method, so this factory only wraps such values and never
     * constructs them.
     */
    private static final QName _TypeMaritalStatus_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TypeMaritalStatus");
    private static final QName _TypeAddressType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TypeAddressType");
    private static final QName _ArrayOfInternationalAddressInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "ArrayOfInternationalAddressInfo");
    private static final QName _TypeInterestType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TypeInterestType");
    private static final QName _CustomerId_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "CustomerId");
    private static final QName _ArrayOfTypeInterestType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "ArrayOfTypeInterestType");
    private static final QName _Merchant_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "Merchant");
    private static final QName _AddressInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "AddressInfo");
    private static final QName _CustomerSummary_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "CustomerSummary");
    /**
     * TypeScope is also embedded directly as the scope field of QueryCustomerTransactions; there
     * it is the only field not marked nillable, while this constant serves the standalone element
     * form.
     */
    private static final QName _TypeScope_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TypeScope");
    private static final QName _MerchantDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "MerchantDetail");
    private static final QName _InternationalAddressInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "InternationalAddressInfo");
    private static final QName _TypeISOCountryCodeA3_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TypeISOCountryCodeA3");
    private static final QName _CustomerSummaryResponse_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "CustomerSummaryResponse");
    private static final QName _NameInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "NameInfo");
    private static final QName _TypeConsent_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TypeConsent");
    private static final QName _CustomerDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "CustomerDetail");
    private static final QName _UniqueConstraint_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "UniqueConstraint");
    private static final QName _ArrayOfCustomerDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "ArrayOfCustomerDetail");
    private static final QName _TypeISOLanguageCodeA3_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TypeISOLanguageCodeA3");
    private static final QName _ArrayOfMerchantDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "ArrayOfMerchantDetail");
    private static final QName _TypeGender_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TypeGender");
    private static final QName _ArrayOfCustomerSummary_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "ArrayOfCustomerSummary");
    private static final QName _TypeISOCurrencyCodeA3_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TypeISOCurrencyCodeA3");
    private static final QName _CustomerDetailResponse_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "CustomerDetailResponse");
    /**
     * From here on the constants are written final static instead of static final, which changes
     * nothing in Java. These eight names follow the same namespace and local-part pairing as the
     * ones above, matched by the wrappers at the end of the class.
     */
    private final static QName _TransactionSummary_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TransactionSummary");
    private final static QName _TypeTelephoneType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TypeTelephoneType");
    private final static QName _TransactionSummaryResponse_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TransactionSummaryResponse");
    private final static QName _QueryTransactionsParameters_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "QueryTransactionsParameters");
    private final static QName _TransactionData_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TransactionData");
    private final static QName _ArrayOfTransactionSummary_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "ArrayOfTransactionSummary");
    private final static QName _ArrayOfCustomerId_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "ArrayOfCustomerId");
    private final static QName _TelephoneInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TelephoneInfo");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ArrayOfAddressInfo }	 */
    public ArrayOfAddressInfo createArrayOfAddressInfo() {
        // Returns a new ArrayOfAddressInfo bean with no properties set by the factory; the
        // one-argument overload further down gives such a bean the ArrayOfAddressInfo element name
        // when it has to be marshalled on its own rather than inside a parent object.
        return new ArrayOfAddressInfo();
    }

    /**
     * Create an instance of {@link Decode2DBarcodeResponse }
     */
    public Decode2DBarcodeResponse createDecode2DBarcodeResponse() {
        // Decode2DBarcodeResponse has no JAXBElement overload in this factory, and neither do the
        // other operation request and response classes such as DeleteCustomerProfile,
        // Encode2DBarcode, CreateCustomerProfile and QueryCustomersDetail. For these the factory
        // only constructs the bean.
        return new Decode2DBarcodeResponse();
    }

    /**
     * Create an instance of {@link DeleteCustomerProfile }
     */
    public DeleteCustomerProfile createDeleteCustomerProfile() {
        // Pairs with createDeleteCustomerProfileResponse further down; both are construct-only, so
        // any element naming for them has to come from the classes themselves.
        return new DeleteCustomerProfile();
    }

    /**
     * Create an instance of {@link Merchant }
     */
    public Merchant createMerchant() {
        // Merchant is offered both ways: this method builds the bean, and createMerchant(Merchant)
        // wraps it under the Merchant element name. The two overloads differ only in their
        // parameter list, so calls with and without an argument reach different methods.
        return new Merchant();
    }

    /**
     * Create an instance of {@link ArrayOfCustomerSummary }
     */
    public ArrayOfCustomerSummary createArrayOfCustomerSummary() {
        // The factory sets no properties after construction, so whatever state the new
        // ArrayOfCustomerSummary has comes from its own constructor; fill it before passing it to
        // the matching wrapper overload.
        return new ArrayOfCustomerSummary();
    }

    /**
     * Create an instance of {@link Encode2DBarcodeResponse }
     */
    public Encode2DBarcodeResponse createEncode2DBarcodeResponse() {
        // Encode2DBarcodeResponse is the construct-only counterpart of createEncode2DBarcode
        // below; neither has an element-name wrapper in this registry.
        return new Encode2DBarcodeResponse();
    }

    /**
     * Create an instance of {@link UpdateCustomerProfileResponse }
     */
    public UpdateCustomerProfileResponse createUpdateCustomerProfileResponse() {
        // Together with createUpdateCustomerProfile this covers the update operation's request and
        // response; both are construct-only here.
        return new UpdateCustomerProfileResponse();
    }

    /**
     * Create an instance of {@link CustomerProfile }
     */
    public CustomerProfile createCustomerProfile() {
        // CustomerProfile has a wrapper overload at the start of the JAXBElement section, so a
        // bean from this method can be marshalled as a standalone CustomerProfile element.
        return new CustomerProfile();
    }

    /**
     * Create an instance of {@link QueryCustomersParameters }
     */
    public QueryCustomersParameters createQueryCustomersParameters() {
        // QueryCustomersParameters is both constructed here and wrapped further down. It sits in
        // this namespace, unlike the businessintelligence parameters type used by
        // QueryCustomerTransactions.
        return new QueryCustomersParameters();
    }

    /**
     * Create an instance of {@link ArrayOfMerchantDetail }
     */
    public ArrayOfMerchantDetail createArrayOfMerchantDetail() {
        // Returns a new ArrayOfMerchantDetail; its wrapper overload names the element
        // ArrayOfMerchantDetail, matching the constant declared for it.
        return new ArrayOfMerchantDetail();
    }

    /**
     * Create an instance of {@link ArrayOfTypeInterestType }
     */
    public ArrayOfTypeInterestType createArrayOfTypeInterestType() {
        // ArrayOfTypeInterestType can be built here, whereas its element type TypeInterestType
        // only has a wrapper in this factory and no parameterless creator.
        return new ArrayOfTypeInterestType();
    }

    /**
     * Create an instance of {@link CustomerInfo }
     */
    public CustomerInfo createCustomerInfo() {
        // Shares its name with createCustomerInfo(CustomerInfo); this form gives a caller an
        // object to fill, and the other turns a filled object into a named element.
        return new CustomerInfo();
    }

    /**
     * Create an instance of {@link QueryCustomersDetailResponse }
     */
    public QueryCustomersDetailResponse createQueryCustomersDetailResponse() {
        // Construct-only, like its request counterpart createQueryCustomersDetail further down.
        return new QueryCustomersDetailResponse();
    }

    /**
     * Create an instance of {@link CustomerDetailResponse }
     */
    public CustomerDetailResponse createCustomerDetailResponse() {
        // CustomerDetailResponse is one of the response classes that does get a wrapper, unlike
        // the operation responses such as CreateCustomerProfileResponse.
        return new CustomerDetailResponse();
    }

    /**
     * Create an instance of {@link DeleteCustomerProfileResponse }
     */
    public DeleteCustomerProfileResponse createDeleteCustomerProfileResponse() {
        // Construct-only; no QName constant exists for DeleteCustomerProfileResponse.
        return new DeleteCustomerProfileResponse();
    }

    /**
     * Create an instance of {@link CustomerId }
     */
    public CustomerId createCustomerId() {
        // A new CustomerId from here can be wrapped by createCustomerId(CustomerId) or, in bulk,
        // collected in the bean from createArrayOfCustomerId near the end of the class.
        return new CustomerId();
    }

    /**
     * Create an instance of {@link QueryCustomersSummary }
     */
    public QueryCustomersSummary createQueryCustomersSummary() {
        // QueryCustomersSummary and its response, built at createQueryCustomersSummaryResponse,
        // have no element declarations in this registry.
        return new QueryCustomersSummary();
    }

    /**
     * Create an instance of {@link QueryCustomerTransactionsResponse }
     */
    public QueryCustomerTransactionsResponse createQueryCustomerTransactionsResponse() {
        // Construct-only response for the operation whose request class is built by
        // createQueryCustomerTransactions below.
        return new QueryCustomerTransactionsResponse();
    }

    /**
     * Create an instance of {@link UpdateCustomerProfile }
     */
    public UpdateCustomerProfile createUpdateCustomerProfile() {
        return new UpdateCustomerProfile();
    }

    /**
     * Create an instance of {@link Encode2DBarcode }
     */
    public Encode2DBarcode createEncode2DBarcode() {
        // Encode2DBarcode and Decode2DBarcode are both construct-only here; no barcode-related
        // QName is declared.
        return new Encode2DBarcode();
    }

    /**
     * Create an instance of {@link ArrayOfCustomerDetail }
     */
    public ArrayOfCustomerDetail createArrayOfCustomerDetail() {
        // Has a matching wrapper under the ArrayOfCustomerDetail element name.
        return new ArrayOfCustomerDetail();
    }

    /**
     * Create an instance of {@link ArrayOfInternationalAddressInfo }
     */
    public ArrayOfInternationalAddressInfo createArrayOfInternationalAddressInfo() {
        // ArrayOfInternationalAddressInfo and its element type InternationalAddressInfo both have
        // creator and wrapper methods in this factory.
        return new ArrayOfInternationalAddressInfo();
    }

    /**
     * Create an instance of {@link QueryCustomersSummaryResponse }
     */
    public QueryCustomersSummaryResponse createQueryCustomersSummaryResponse() {
        return new QueryCustomersSummaryResponse();
    }

    /**
     * Create an instance of {@link CustomerSummaryResponse }
     */
    public CustomerSummaryResponse createCustomerSummaryResponse() {
        // CustomerSummaryResponse is wrapped by its own overload using the CustomerSummaryResponse
        // constant.
        return new CustomerSummaryResponse();
    }

    /**
     * Create an instance of {@link QueryCustomersDetail }
     */
    public QueryCustomersDetail createQueryCustomersDetail() {
        return new QueryCustomersDetail();
    }

    /**
     * Create an instance of {@link UniqueConstraint }
     */
    public UniqueConstraint createUniqueConstraint() {
        // UniqueConstraint has both a creator and a wrapper here.
        return new UniqueConstraint();
    }

    /**
     * Create an instance of {@link CustomerDetail }
     */
    public CustomerDetail createCustomerDetail() {
        return new CustomerDetail();
    }

    /**
     * Create an instance of {@link CreateCustomerProfileResponse }
     */
    public CreateCustomerProfileResponse createCreateCustomerProfileResponse() {
        // Construct-only response; only CustomerDetailResponse, CustomerSummaryResponse and
        // TransactionSummaryResponse among the response classes get wrappers.
        return new CreateCustomerProfileResponse();
    }

    /**
     * Create an instance of {@link InternationalAddressInfo }
     */
    public InternationalAddressInfo createInternationalAddressInfo() {
        return new InternationalAddressInfo();
    }

    /**
     * Create an instance of {@link CreateCustomerProfile }
     */
    public CreateCustomerProfile createCreateCustomerProfile() {
        // CreateCustomerProfile is construct-only, in contrast to CustomerProfile, which has a
        // creator and a wrapper.
        return new CreateCustomerProfile();
    }

    /**
     * Create an instance of {@link MerchantDetail }
     */
    public MerchantDetail createMerchantDetail() {
        return new MerchantDetail();
    }

    /**
     * Create an instance of {@link Decode2DBarcode }
     */
    public Decode2DBarcode createDecode2DBarcode() {
        // Decode2DBarcode follows the same construct-only rule as Encode2DBarcode.
        return new Decode2DBarcode();
    }

    /**
     * Create an instance of {@link NameInfo }
     */
    public NameInfo createNameInfo() {
        // NameInfo can be created here and wrapped under the NameInfo element name.
        return new NameInfo();
    }

    /**
     * Create an instance of {@link CustomerSummary }
     */
    public CustomerSummary createCustomerSummary() {
        return new CustomerSummary();
    }

    /**
     * Create an instance of {@link QueryCustomerTransactions }
     */
    public QueryCustomerTransactions createQueryCustomerTransactions() {
        // QueryCustomerTransactions declares its own @XmlRootElement in this namespace, so it can
        // be marshalled directly and needs no wrapper here. The new bean starts with sessionToken,
        // queryParameters, scope, merchantProfileId and pagingParameters all unset, because its
        // fields have no initialisers and the factory assigns none of them.
        return new QueryCustomerTransactions();
    }

    /**
     * Create an instance of {@link AddressInfo }
     */
    public AddressInfo createAddressInfo() {
        // AddressInfo is the last bean creator of the first block; its wrapper is further down.
        return new AddressInfo();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomerInfo }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "CustomerInfo")
    public JAXBElement<CustomerInfo> createCustomerInfo(CustomerInfo value) {
        // The value goes straight to the JAXBElement constructor with no check here, so a null
        // bean is not rejected at this point. The null scope argument marks CustomerInfo as a
        // global element declaration rather than one local to an enclosing type.
        return new JAXBElement<CustomerInfo>(_CustomerInfo_QNAME, CustomerInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomerProfile }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "CustomerProfile")
    public JAXBElement<CustomerProfile> createCustomerProfile(CustomerProfile value) {
        return new JAXBElement<CustomerProfile>(_CustomerProfile_QNAME, CustomerProfile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QueryCustomersParameters }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "QueryCustomersParameters")
    public JAXBElement<QueryCustomersParameters> createQueryCustomersParameters(QueryCustomersParameters value) {
        // This wrapper and the creator above are the only entry points for the
        // QueryCustomersParameters element name in this registry.
        return new JAXBElement<QueryCustomersParameters>(_QueryCustomersParameters_QNAME, QueryCustomersParameters.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfAddressInfo }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "ArrayOfAddressInfo")
    public JAXBElement<ArrayOfAddressInfo> createArrayOfAddressInfo(ArrayOfAddressInfo value) {
        return new JAXBElement<ArrayOfAddressInfo>(_ArrayOfAddressInfo_QNAME, ArrayOfAddressInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeMaritalStatus }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TypeMaritalStatus")
    public JAXBElement<TypeMaritalStatus> createTypeMaritalStatus(TypeMaritalStatus value) {
        // TypeMaritalStatus values reach this method from outside the factory, since no
        // parameterless creator for the type exists here; the wrapper only attaches the element
        // name.
        return new JAXBElement<TypeMaritalStatus>(_TypeMaritalStatus_QNAME, TypeMaritalStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeAddressType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TypeAddressType")
    public JAXBElement<TypeAddressType> createTypeAddressType(TypeAddressType value) {
        // Like the other Type-prefixed wrappers, this takes an existing TypeAddressType value and
        // adds the element name from its constant.
        return new JAXBElement<TypeAddressType>(_TypeAddressType_QNAME, TypeAddressType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfInternationalAddressInfo }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "ArrayOfInternationalAddressInfo")
    public JAXBElement<ArrayOfInternationalAddressInfo> createArrayOfInternationalAddressInfo(ArrayOfInternationalAddressInfo value) {
        return new JAXBElement<ArrayOfInternationalAddressInfo>(_ArrayOfInternationalAddressInfo_QNAME, ArrayOfInternationalAddressInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeInterestType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TypeInterestType")
    public JAXBElement<TypeInterestType> createTypeInterestType(TypeInterestType value) {
        return new JAXBElement<TypeInterestType>(_TypeInterestType_QNAME, TypeInterestType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomerId }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "CustomerId")
    public JAXBElement<CustomerId> createCustomerId(CustomerId value) {
        // Gives a CustomerId bean the CustomerId element name; the list form uses
        // createArrayOfCustomerId instead.
        return new JAXBElement<CustomerId>(_CustomerId_QNAME, CustomerId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfTypeInterestType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "ArrayOfTypeInterestType")
    public JAXBElement<ArrayOfTypeInterestType> createArrayOfTypeInterestType(ArrayOfTypeInterestType value) {
        return new JAXBElement<ArrayOfTypeInterestType>(_ArrayOfTypeInterestType_QNAME, ArrayOfTypeInterestType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Merchant }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "Merchant")
    public JAXBElement<Merchant> createMerchant(Merchant value) {
        // Uses the Merchant constant; with the null scope, JAXB treats the element as declared at
        // the top level of the namespace.
        return new JAXBElement<Merchant>(_Merchant_QNAME, Merchant.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddressInfo }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "AddressInfo")
    public JAXBElement<AddressInfo> createAddressInfo(AddressInfo value) {
        return new JAXBElement<AddressInfo>(_AddressInfo_QNAME, AddressInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomerSummary }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "CustomerSummary")
    public JAXBElement<CustomerSummary> createCustomerSummary(CustomerSummary value) {
        return new JAXBElement<CustomerSummary>(_CustomerSummary_QNAME, CustomerSummary.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeScope }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TypeScope")
    public JAXBElement<TypeScope> createTypeScope(TypeScope value) {
        // Wrapping a TypeScope this way produces a standalone element, unlike the scope field in
        // QueryCustomerTransactions, which JAXB writes as a child element of that request.
        return new JAXBElement<TypeScope>(_TypeScope_QNAME, TypeScope.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MerchantDetail }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "MerchantDetail")
    public JAXBElement<MerchantDetail> createMerchantDetail(MerchantDetail value) {
        return new JAXBElement<MerchantDetail>(_MerchantDetail_QNAME, MerchantDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link InternationalAddressInfo }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "InternationalAddressInfo")
    public JAXBElement<InternationalAddressInfo> createInternationalAddressInfo(InternationalAddressInfo value) {
        return new JAXBElement<InternationalAddressInfo>(_InternationalAddressInfo_QNAME, InternationalAddressInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeISOCountryCodeA3 }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TypeISOCountryCodeA3")
    public JAXBElement<TypeISOCountryCodeA3> createTypeISOCountryCodeA3(TypeISOCountryCodeA3 value) {
        // TypeISOCountryCodeA3 is wrap-only here, as are the language and currency code types
        // further down.
        return new JAXBElement<TypeISOCountryCodeA3>(_TypeISOCountryCodeA3_QNAME, TypeISOCountryCodeA3.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomerSummaryResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "CustomerSummaryResponse")
    public JAXBElement<CustomerSummaryResponse> createCustomerSummaryResponse(CustomerSummaryResponse value) {
        return new JAXBElement<CustomerSummaryResponse>(_CustomerSummaryResponse_QNAME, CustomerSummaryResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NameInfo }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "NameInfo")
    public JAXBElement<NameInfo> createNameInfo(NameInfo value) {
        return new JAXBElement<NameInfo>(_NameInfo_QNAME, NameInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeConsent }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TypeConsent")
    public JAXBElement<TypeConsent> createTypeConsent(TypeConsent value) {
        // TypeConsent is wrap-only; no creator for it appears in this factory.
        return new JAXBElement<TypeConsent>(_TypeConsent_QNAME, TypeConsent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomerDetail }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "CustomerDetail")
    public JAXBElement<CustomerDetail> createCustomerDetail(CustomerDetail value) {
        return new JAXBElement<CustomerDetail>(_CustomerDetail_QNAME, CustomerDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UniqueConstraint }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "UniqueConstraint")
    public JAXBElement<UniqueConstraint> createUniqueConstraint(UniqueConstraint value) {
        return new JAXBElement<UniqueConstraint>(_UniqueConstraint_QNAME, UniqueConstraint.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfCustomerDetail }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "ArrayOfCustomerDetail")
    public JAXBElement<ArrayOfCustomerDetail> createArrayOfCustomerDetail(ArrayOfCustomerDetail value) {
        return new JAXBElement<ArrayOfCustomerDetail>(_ArrayOfCustomerDetail_QNAME, ArrayOfCustomerDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeISOLanguageCodeA3 }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TypeISOLanguageCodeA3")
    public JAXBElement<TypeISOLanguageCodeA3> createTypeISOLanguageCodeA3(TypeISOLanguageCodeA3 value) {
        // Wrap-only, matching TypeISOCountryCodeA3 and TypeISOCurrencyCodeA3.
        return new JAXBElement<TypeISOLanguageCodeA3>(_TypeISOLanguageCodeA3_QNAME, TypeISOLanguageCodeA3.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfMerchantDetail }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "ArrayOfMerchantDetail")
    public JAXBElement<ArrayOfMerchantDetail> createArrayOfMerchantDetail(ArrayOfMerchantDetail value) {
        return new JAXBElement<ArrayOfMerchantDetail>(_ArrayOfMerchantDetail_QNAME, ArrayOfMerchantDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeGender }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TypeGender")
    public JAXBElement<TypeGender> createTypeGender(TypeGender value) {
        // TypeGender is another wrap-only type, so the value passed in is the caller's own.
        return new JAXBElement<TypeGender>(_TypeGender_QNAME, TypeGender.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfCustomerSummary }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "ArrayOfCustomerSummary")
    public JAXBElement<ArrayOfCustomerSummary> createArrayOfCustomerSummary(ArrayOfCustomerSummary value) {
        return new JAXBElement<ArrayOfCustomerSummary>(_ArrayOfCustomerSummary_QNAME, ArrayOfCustomerSummary.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeISOCurrencyCodeA3 }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TypeISOCurrencyCodeA3")
    public JAXBElement<TypeISOCurrencyCodeA3> createTypeISOCurrencyCodeA3(TypeISOCurrencyCodeA3 value) {
        return new JAXBElement<TypeISOCurrencyCodeA3>(_TypeISOCurrencyCodeA3_QNAME, TypeISOCurrencyCodeA3.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomerDetailResponse }{@code >}}
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "CustomerDetailResponse")
    public JAXBElement<CustomerDetailResponse> createCustomerDetailResponse(CustomerDetailResponse value) {
        // Closes the first group of 29 wrappers; the eight remaining ones follow the bean creators
        // below.
        return new JAXBElement<CustomerDetailResponse>(_CustomerDetailResponse_QNAME, CustomerDetailResponse.class, null, value);
    }

    /**
     * This method and the six after it each return a new bean, and all seven types also have
     * wrapper overloads at the end of the class.
     */
    public TransactionData createTransactionData() {
        return new TransactionData();
    }

    /**
     * This QueryTransactionsParameters belongs to this namespace and is a different type from the
     * businessintelligence QueryCustomerTransactionsParameters used as the queryParameters field
     * of QueryCustomerTransactions.
     */
    public QueryTransactionsParameters createQueryTransactionsParameters() {
        return new QueryTransactionsParameters();
    }

    public ArrayOfTransactionSummary createArrayOfTransactionSummary() {
        return new ArrayOfTransactionSummary();
    }

    /**
     * Creates the CustomerId list bean whose standalone element form is produced by
     * createArrayOfCustomerId(ArrayOfCustomerId).
     */
    public ArrayOfCustomerId createArrayOfCustomerId() {
        return new ArrayOfCustomerId();
    }

    public TransactionSummaryResponse createTransactionSummaryResponse() {
        return new TransactionSummaryResponse();
    }

    public TransactionSummary createTransactionSummary() {
        return new TransactionSummary();
    }

    /**
     * TelephoneInfo can be created here, while its related TypeTelephoneType is wrap-only.
     */
    public TelephoneInfo createTelephoneInfo() {
        return new TelephoneInfo();
    }

    /**
     * The namespace literal in this annotation repeats the one inside the QName constant; if the
     * namespace changes, the constant and every annotation have to change together.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TransactionSummary")
    public JAXBElement<TransactionSummary> createTransactionSummary(TransactionSummary value) {
        return new JAXBElement<TransactionSummary>(_TransactionSummary_QNAME, TransactionSummary.class, null, value);
    }

    /**
     * TypeTelephoneType is the only wrap-only type in this second group; every other type here
     * also has a creator.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TypeTelephoneType")
    public JAXBElement<TypeTelephoneType> createTypeTelephoneType(TypeTelephoneType value) {
        return new JAXBElement<TypeTelephoneType>(_TypeTelephoneType_QNAME, TypeTelephoneType.class, null, value);
    }

    /**
     * Builds the TransactionSummaryResponse element from its constant, with the same null scope as
     * the other global declarations.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TransactionSummaryResponse")
    public JAXBElement<TransactionSummaryResponse> createTransactionSummaryResponse(TransactionSummaryResponse value) {
        return new JAXBElement<TransactionSummaryResponse>(_TransactionSummaryResponse_QNAME, TransactionSummaryResponse.class, null, value);
    }

    /**
     * Uses the QueryTransactionsParameters constant; it does not apply to the businessintelligence
     * parameters type.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "QueryTransactionsParameters")
    public JAXBElement<QueryTransactionsParameters> createQueryTransactionsParameters(QueryTransactionsParameters value) {
        return new JAXBElement<QueryTransactionsParameters>(_QueryTransactionsParameters_QNAME, QueryTransactionsParameters.class, null, value);
    }

    /**
     * Wraps a TransactionData bean, for example one from createTransactionData, under the
     * TransactionData element name.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TransactionData")
    public JAXBElement<TransactionData> createTransactionData(TransactionData value) {
        return new JAXBElement<TransactionData>(_TransactionData_QNAME, TransactionData.class, null, value);
    }

    /**
     * Gives an ArrayOfTransactionSummary the ArrayOfTransactionSummary element name for
     * marshalling on its own.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "ArrayOfTransactionSummary")
    public JAXBElement<ArrayOfTransactionSummary> createArrayOfTransactionSummary(ArrayOfTransactionSummary value) {
        return new JAXBElement<ArrayOfTransactionSummary>(_ArrayOfTransactionSummary_QNAME, ArrayOfTransactionSummary.class, null, value);
    }

    /**
     * Pairs with createArrayOfCustomerId(); the value is passed on without any check.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "ArrayOfCustomerId")
    public JAXBElement<ArrayOfCustomerId> createArrayOfCustomerId(ArrayOfCustomerId value) {
        return new JAXBElement<ArrayOfCustomerId>(_ArrayOfCustomerId_QNAME, ArrayOfCustomerId.class, null, value);
    }

    /**
     * The last wrapper; it pairs the TelephoneInfo constant with the TelephoneInfo element
     * declaration, like the 36 wrappers before it.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TelephoneInfo")
    public JAXBElement<TelephoneInfo> createTelephoneInfo(TelephoneInfo value) {
        return new JAXBElement<TelephoneInfo>(_TelephoneInfo_QNAME, TelephoneInfo.class, null, value);
    }

}
