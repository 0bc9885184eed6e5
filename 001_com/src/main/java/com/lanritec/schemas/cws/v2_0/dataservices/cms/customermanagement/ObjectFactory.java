/*
 * Builds the objects and element wrappers that JAXB needs to map one XML namespace,
 * CustomerManagement, to Java classes. Twenty-six no-argument methods each return a new instance
 * of a bound class. Thirty-six @XmlElementDecl methods each wrap a caller-supplied value in a
 * JAXBElement named by one of the static QName constants. A constant and the attributes of its
 * annotation must name the same namespace and local part, because the marshaller writes the
 * constant while the unmarshaller matches the annotation. The class keeps no instance state, and
 * its only shared data are the immutable QName constants.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.customermanagement;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _CustomerInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "CustomerInfo");
    /**
     * TypeMaritalStatus has a wrapper but no no-argument creator in this class, and the same holds
     * for the other nine Type-prefixed names. Values of those types must therefore be obtained
     * outside this factory before they can be wrapped.
     */
    private final static QName _TypeMaritalStatus_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TypeMaritalStatus");
    /**
     * Shared by name with the no-argument createTransactionSummary(), but only the one-argument
     * overload reads this constant.
     */
    private final static QName _TransactionSummary_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TransactionSummary");
    private final static QName _InternationalAddressInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "InternationalAddressInfo");
    private final static QName _TypeISOCountryCodeA3_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TypeISOCountryCodeA3");
    private final static QName _CustomerSummaryResponse_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "CustomerSummaryResponse");
    private final static QName _TypeTelephoneType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TypeTelephoneType");
    /**
     * Names that start with ArrayOf get both a no-argument creator and a wrapper, so a caller can
     * build the container here and then turn it into a named element.
     */
    private final static QName _ArrayOfCustomerDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "ArrayOfCustomerDetail");
    private final static QName _ArrayOfMerchantDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "ArrayOfMerchantDetail");
    private final static QName _ArrayOfAddressInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "ArrayOfAddressInfo");
    private final static QName _TransactionSummaryResponse_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TransactionSummaryResponse");
    private final static QName _ArrayOfInternationalAddressInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "ArrayOfInternationalAddressInfo");
    /**
     * Read by createCustomerId(CustomerId). Changing the local part here without changing its
     * annotation would make marshalled output carry a name that the unmarshaller no longer maps to
     * CustomerId.
     */
    private final static QName _CustomerId_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "CustomerId");
    private final static QName _QueryTransactionsParameters_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "QueryTransactionsParameters");
    private final static QName _TypeGender_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TypeGender");
    private final static QName _QueryCustomersParameters_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "QueryCustomersParameters");
    private final static QName _TransactionData_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TransactionData");
    private final static QName _AddressInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "AddressInfo");
    private final static QName _CustomerSummary_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "CustomerSummary");
    private final static QName _NameInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "NameInfo");
    private final static QName _CustomerDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "CustomerDetail");
    private final static QName _TypeISOLanguageCodeA3_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TypeISOLanguageCodeA3");
    private final static QName _ArrayOfCustomerSummary_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "ArrayOfCustomerSummary");
    /**
     * Like every constant in this block, this one uses the same namespace string. A typo in one of
     * them would put that single element into a different namespace from its siblings.
     */
    private final static QName _TypeISOCurrencyCodeA3_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TypeISOCurrencyCodeA3");
    private final static QName _CustomerDetailResponse_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "CustomerDetailResponse");
    private final static QName _ArrayOfTransactionSummary_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "ArrayOfTransactionSummary");
    private final static QName _CustomerProfile_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "CustomerProfile");
    private final static QName _TypeAddressType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TypeAddressType");
    private final static QName _TypeInterestType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TypeInterestType");
    private final static QName _ArrayOfTypeInterestType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "ArrayOfTypeInterestType");
    private final static QName _Merchant_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "Merchant");
    private final static QName _TypeScope_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TypeScope");
    private final static QName _ArrayOfCustomerId_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "ArrayOfCustomerId");
    private final static QName _MerchantDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "MerchantDetail");
    private final static QName _TypeConsent_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TypeConsent");
    private final static QName _TelephoneInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", "TelephoneInfo");

    /**
     * The class holds no instance fields, so all instances behave the same. JAXB calls the
     * element-declaration methods on an instance, and this public no-argument constructor lets it
     * create one.
     */
    public ObjectFactory() {
    }

    /**
     * Each no-argument creator returns a new, separate object on every call and sets no fields.
     * Any defaults the object has come from its own constructor.
     */
    public TransactionData createTransactionData() {
        return new TransactionData();
    }

    /**
     * Returns a new container object with nothing added by this method. The caller fills it and
     * can pass it to createArrayOfAddressInfo(ArrayOfAddressInfo) to obtain it as a named element.
     */
    public ArrayOfAddressInfo createArrayOfAddressInfo() {
        return new ArrayOfAddressInfo();
    }

    public Merchant createMerchant() {
        return new Merchant();
    }

    public ArrayOfCustomerSummary createArrayOfCustomerSummary() {
        return new ArrayOfCustomerSummary();
    }

    /**
     * Shares its name with the one-argument overload
     * createQueryCustomersParameters(QueryCustomersParameters). Java picks the overload by
     * argument count, so a call with no argument always yields a bare object, never a JAXBElement.
     */
    public QueryCustomersParameters createQueryCustomersParameters() {
        return new QueryCustomersParameters();
    }

    public CustomerProfile createCustomerProfile() {
        return new CustomerProfile();
    }

    public ArrayOfMerchantDetail createArrayOfMerchantDetail() {
        return new ArrayOfMerchantDetail();
    }

    public ArrayOfTypeInterestType createArrayOfTypeInterestType() {
        return new ArrayOfTypeInterestType();
    }

    public CustomerInfo createCustomerInfo() {
        return new CustomerInfo();
    }

    public QueryTransactionsParameters createQueryTransactionsParameters() {
        return new QueryTransactionsParameters();
    }

    /**
     * Pairs with createCustomerId(CustomerId). For example, createCustomerId() yields a bare
     * object, and passing that object to the overload yields a JAXBElement<CustomerId> named
     * CustomerId in this namespace, with declared type CustomerId.class.
     */
    public CustomerId createCustomerId() {
        return new CustomerId();
    }

    public ArrayOfCustomerDetail createArrayOfCustomerDetail() {
        return new ArrayOfCustomerDetail();
    }

    public ArrayOfInternationalAddressInfo createArrayOfInternationalAddressInfo() {
        return new ArrayOfInternationalAddressInfo();
    }

    /**
     * A bare object returned here has no element name of its own in this class. To marshal it as
     * the CustomerDetail root element, wrap it with createCustomerDetail(CustomerDetail).
     */
    public CustomerDetail createCustomerDetail() {
        return new CustomerDetail();
    }

    public ArrayOfTransactionSummary createArrayOfTransactionSummary() {
        return new ArrayOfTransactionSummary();
    }

    /**
     * This is one of three Response classes constructible here, together with
     * TransactionSummaryResponse and CustomerSummaryResponse. Each of them has a same-named
     * wrapper further down.
     */
    public CustomerDetailResponse createCustomerDetailResponse() {
        return new CustomerDetailResponse();
    }

    public InternationalAddressInfo createInternationalAddressInfo() {
        return new InternationalAddressInfo();
    }

    public MerchantDetail createMerchantDetail() {
        return new MerchantDetail();
    }

    public NameInfo createNameInfo() {
        return new NameInfo();
    }

    /**
     * Returns a new ArrayOfCustomerId container. It is distinct from CustomerId, which has its own
     * creator and its own element name.
     */
    public ArrayOfCustomerId createArrayOfCustomerId() {
        return new ArrayOfCustomerId();
    }

    public CustomerSummary createCustomerSummary() {
        return new CustomerSummary();
    }

    public TransactionSummaryResponse createTransactionSummaryResponse() {
        return new TransactionSummaryResponse();
    }

    public CustomerSummaryResponse createCustomerSummaryResponse() {
        return new CustomerSummaryResponse();
    }

    public TransactionSummary createTransactionSummary() {
        return new TransactionSummary();
    }

    public TelephoneInfo createTelephoneInfo() {
        return new TelephoneInfo();
    }

    /**
     * This is the last of the twenty-six no-argument creators. None of the ten Type-prefixed
     * element names has a counterpart in this group.
     */
    public AddressInfo createAddressInfo() {
        return new AddressInfo();
    }

    /**
     * The annotation registers a global element whose name and namespace JAXB reads from these
     * attributes. The method body must use the QName constant with the same values, or the names
     * written on marshalling and matched on unmarshalling drift apart.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "CustomerInfo")
    public JAXBElement<CustomerInfo> createCustomerInfo(CustomerInfo value) {
        // A null scope makes the JAXBElement record GlobalScope, which marks the element as
        // top-level rather than local to an enclosing type. CustomerInfo.class as the declared
        // type fixes which mapping the marshaller applies to the value.
        return new JAXBElement<CustomerInfo>(_CustomerInfo_QNAME, CustomerInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TypeMaritalStatus")
    public JAXBElement<TypeMaritalStatus> createTypeMaritalStatus(TypeMaritalStatus value) {
        // The value is passed through unchecked. A null value yields a JAXBElement whose isNil()
        // is true, and that element marshals with xsi:nil.
        return new JAXBElement<TypeMaritalStatus>(_TypeMaritalStatus_QNAME, TypeMaritalStatus.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TransactionSummary")
    public JAXBElement<TransactionSummary> createTransactionSummary(TransactionSummary value) {
        // Same name as the no-argument createTransactionSummary(), but this overload wraps rather
        // than constructs. The value must already exist or be null.
        return new JAXBElement<TransactionSummary>(_TransactionSummary_QNAME, TransactionSummary.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "InternationalAddressInfo")
    public JAXBElement<InternationalAddressInfo> createInternationalAddressInfo(InternationalAddressInfo value) {
        return new JAXBElement<InternationalAddressInfo>(_InternationalAddressInfo_QNAME, InternationalAddressInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TypeISOCountryCodeA3")
    public JAXBElement<TypeISOCountryCodeA3> createTypeISOCountryCodeA3(TypeISOCountryCodeA3 value) {
        // This class cannot create a TypeISOCountryCodeA3 itself, so the caller brings the value
        // and only the element naming happens here.
        return new JAXBElement<TypeISOCountryCodeA3>(_TypeISOCountryCodeA3_QNAME, TypeISOCountryCodeA3.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "CustomerSummaryResponse")
    public JAXBElement<CustomerSummaryResponse> createCustomerSummaryResponse(CustomerSummaryResponse value) {
        return new JAXBElement<CustomerSummaryResponse>(_CustomerSummaryResponse_QNAME, CustomerSummaryResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TypeTelephoneType")
    public JAXBElement<TypeTelephoneType> createTypeTelephoneType(TypeTelephoneType value) {
        return new JAXBElement<TypeTelephoneType>(_TypeTelephoneType_QNAME, TypeTelephoneType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "ArrayOfCustomerDetail")
    public JAXBElement<ArrayOfCustomerDetail> createArrayOfCustomerDetail(ArrayOfCustomerDetail value) {
        // Wraps a whole ArrayOfCustomerDetail container as one element. The items inside it are
        // written by the container's own mapping, not by this method.
        return new JAXBElement<ArrayOfCustomerDetail>(_ArrayOfCustomerDetail_QNAME, ArrayOfCustomerDetail.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "ArrayOfMerchantDetail")
    public JAXBElement<ArrayOfMerchantDetail> createArrayOfMerchantDetail(ArrayOfMerchantDetail value) {
        return new JAXBElement<ArrayOfMerchantDetail>(_ArrayOfMerchantDetail_QNAME, ArrayOfMerchantDetail.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "ArrayOfAddressInfo")
    public JAXBElement<ArrayOfAddressInfo> createArrayOfAddressInfo(ArrayOfAddressInfo value) {
        return new JAXBElement<ArrayOfAddressInfo>(_ArrayOfAddressInfo_QNAME, ArrayOfAddressInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TransactionSummaryResponse")
    public JAXBElement<TransactionSummaryResponse> createTransactionSummaryResponse(TransactionSummaryResponse value) {
        // When the root of an XML document is TransactionSummaryResponse in this namespace, the
        // unmarshaller matches it through this declaration and returns a JAXBElement whose
        // getValue() gives the TransactionSummaryResponse.
        return new JAXBElement<TransactionSummaryResponse>(_TransactionSummaryResponse_QNAME, TransactionSummaryResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "ArrayOfInternationalAddressInfo")
    public JAXBElement<ArrayOfInternationalAddressInfo> createArrayOfInternationalAddressInfo(ArrayOfInternationalAddressInfo value) {
        return new JAXBElement<ArrayOfInternationalAddressInfo>(_ArrayOfInternationalAddressInfo_QNAME, ArrayOfInternationalAddressInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "CustomerId")
    public JAXBElement<CustomerId> createCustomerId(CustomerId value) {
        // The result's getName() returns the shared _CustomerId_QNAME, and its getDeclaredType()
        // returns CustomerId.class, whatever value is passed.
        return new JAXBElement<CustomerId>(_CustomerId_QNAME, CustomerId.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "QueryTransactionsParameters")
    public JAXBElement<QueryTransactionsParameters> createQueryTransactionsParameters(QueryTransactionsParameters value) {
        return new JAXBElement<QueryTransactionsParameters>(_QueryTransactionsParameters_QNAME, QueryTransactionsParameters.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TypeGender")
    public JAXBElement<TypeGender> createTypeGender(TypeGender value) {
        // TypeGender is one of the wrap-only types. The JAXBElement is the only object this
        // factory produces for it.
        return new JAXBElement<TypeGender>(_TypeGender_QNAME, TypeGender.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "QueryCustomersParameters")
    public JAXBElement<QueryCustomersParameters> createQueryCustomersParameters(QueryCustomersParameters value) {
        return new JAXBElement<QueryCustomersParameters>(_QueryCustomersParameters_QNAME, QueryCustomersParameters.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TransactionData")
    public JAXBElement<TransactionData> createTransactionData(TransactionData value) {
        return new JAXBElement<TransactionData>(_TransactionData_QNAME, TransactionData.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "AddressInfo")
    public JAXBElement<AddressInfo> createAddressInfo(AddressInfo value) {
        // Every call builds a fresh JAXBElement, so two calls with the same AddressInfo give two
        // distinct wrappers that share the same name.
        return new JAXBElement<AddressInfo>(_AddressInfo_QNAME, AddressInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "CustomerSummary")
    public JAXBElement<CustomerSummary> createCustomerSummary(CustomerSummary value) {
        return new JAXBElement<CustomerSummary>(_CustomerSummary_QNAME, CustomerSummary.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "NameInfo")
    public JAXBElement<NameInfo> createNameInfo(NameInfo value) {
        return new JAXBElement<NameInfo>(_NameInfo_QNAME, NameInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "CustomerDetail")
    public JAXBElement<CustomerDetail> createCustomerDetail(CustomerDetail value) {
        // Declared type and QName both say CustomerDetail here. Changing only one of them would
        // make the wrapper disagree with its own @XmlElementDecl.
        return new JAXBElement<CustomerDetail>(_CustomerDetail_QNAME, CustomerDetail.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TypeISOLanguageCodeA3")
    public JAXBElement<TypeISOLanguageCodeA3> createTypeISOLanguageCodeA3(TypeISOLanguageCodeA3 value) {
        return new JAXBElement<TypeISOLanguageCodeA3>(_TypeISOLanguageCodeA3_QNAME, TypeISOLanguageCodeA3.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "ArrayOfCustomerSummary")
    public JAXBElement<ArrayOfCustomerSummary> createArrayOfCustomerSummary(ArrayOfCustomerSummary value) {
        return new JAXBElement<ArrayOfCustomerSummary>(_ArrayOfCustomerSummary_QNAME, ArrayOfCustomerSummary.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TypeISOCurrencyCodeA3")
    public JAXBElement<TypeISOCurrencyCodeA3> createTypeISOCurrencyCodeA3(TypeISOCurrencyCodeA3 value) {
        // Another wrap-only type. Nothing in this class validates the code the value holds; it is
        // written as given.
        return new JAXBElement<TypeISOCurrencyCodeA3>(_TypeISOCurrencyCodeA3_QNAME, TypeISOCurrencyCodeA3.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "CustomerDetailResponse")
    public JAXBElement<CustomerDetailResponse> createCustomerDetailResponse(CustomerDetailResponse value) {
        return new JAXBElement<CustomerDetailResponse>(_CustomerDetailResponse_QNAME, CustomerDetailResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "ArrayOfTransactionSummary")
    public JAXBElement<ArrayOfTransactionSummary> createArrayOfTransactionSummary(ArrayOfTransactionSummary value) {
        return new JAXBElement<ArrayOfTransactionSummary>(_ArrayOfTransactionSummary_QNAME, ArrayOfTransactionSummary.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "CustomerProfile")
    public JAXBElement<CustomerProfile> createCustomerProfile(CustomerProfile value) {
        // CustomerProfile can be built by createCustomerProfile() and then wrapped here. Wrapping
        // is needed only when the object must appear as a named element.
        return new JAXBElement<CustomerProfile>(_CustomerProfile_QNAME, CustomerProfile.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TypeAddressType")
    public JAXBElement<TypeAddressType> createTypeAddressType(TypeAddressType value) {
        return new JAXBElement<TypeAddressType>(_TypeAddressType_QNAME, TypeAddressType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TypeInterestType")
    public JAXBElement<TypeInterestType> createTypeInterestType(TypeInterestType value) {
        // Wraps a single TypeInterestType. A collection of them uses ArrayOfTypeInterestType and
        // its own wrapper just below.
        return new JAXBElement<TypeInterestType>(_TypeInterestType_QNAME, TypeInterestType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "ArrayOfTypeInterestType")
    public JAXBElement<ArrayOfTypeInterestType> createArrayOfTypeInterestType(ArrayOfTypeInterestType value) {
        // The container class has a no-argument creator, unlike its item type TypeInterestType
        // above, which has only a wrapper.
        return new JAXBElement<ArrayOfTypeInterestType>(_ArrayOfTypeInterestType_QNAME, ArrayOfTypeInterestType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "Merchant")
    public JAXBElement<Merchant> createMerchant(Merchant value) {
        return new JAXBElement<Merchant>(_Merchant_QNAME, Merchant.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TypeScope")
    public JAXBElement<TypeScope> createTypeScope(TypeScope value) {
        // TypeScope, like all ten Type-prefixed names, is accepted only as an existing value. This
        // method passes it into the JAXBElement without inspecting it.
        return new JAXBElement<TypeScope>(_TypeScope_QNAME, TypeScope.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "ArrayOfCustomerId")
    public JAXBElement<ArrayOfCustomerId> createArrayOfCustomerId(ArrayOfCustomerId value) {
        return new JAXBElement<ArrayOfCustomerId>(_ArrayOfCustomerId_QNAME, ArrayOfCustomerId.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "MerchantDetail")
    public JAXBElement<MerchantDetail> createMerchantDetail(MerchantDetail value) {
        // Wraps a single MerchantDetail. Lists of them go through ArrayOfMerchantDetail and
        // createArrayOfMerchantDetail(ArrayOfMerchantDetail) instead.
        return new JAXBElement<MerchantDetail>(_MerchantDetail_QNAME, MerchantDetail.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TypeConsent")
    public JAXBElement<TypeConsent> createTypeConsent(TypeConsent value) {
        // Uses the same null-scope, fixed-QName pattern as every wrapper here, so the resulting
        // element is always global and always named TypeConsent in this namespace.
        return new JAXBElement<TypeConsent>(_TypeConsent_QNAME, TypeConsent.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/CustomerManagement", name = "TelephoneInfo")
    public JAXBElement<TelephoneInfo> createTelephoneInfo(TelephoneInfo value) {
        // This is the last of the thirty-six wrappers. Each of them returns a new JAXBElement per
        // call, so setting a new value on one returned element leaves every other wrapper built
        // from the same QName untouched.
        return new JAXBElement<TelephoneInfo>(_TelephoneInfo_QNAME, TelephoneInfo.class, null, value);
    }

}
