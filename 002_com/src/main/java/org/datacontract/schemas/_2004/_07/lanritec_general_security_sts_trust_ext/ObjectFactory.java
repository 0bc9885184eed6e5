package org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ArrayOfRoleClaimMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ArrayOfRoleClaimMetaData");
    private final static QName _ArrayOfIdentityMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ArrayOfIdentityMetaData");
    private final static QName _ArrayOfMerchantMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ArrayOfMerchantMetaData");
    /**
     * Enum types such as this one get no no-argument create method further down. They are only
     * wrapped as root elements, through the JAXBElement overload that takes a ready value.
     */
    private final static QName _ClaimTypeEnum_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ClaimTypeEnum");
    private final static QName _PaymentApplicationQueryParameters_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "PaymentApplicationQueryParameters");
    private final static QName _ArrayOfMerchantInfo_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ArrayOfMerchantInfo");
    private final static QName _ArrayOfUserCredMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ArrayOfUserCredMetaData");
    private final static QName _OverrideTypeEnum_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "OverrideTypeEnum");
    private final static QName _UserInfo_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "UserInfo");
    private final static QName _MerchantResponse_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "MerchantResponse");
    private final static QName _ArrayOfIdentityTypeEnum_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ArrayOfIdentityTypeEnum");
    private final static QName _UserResponse_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "UserResponse");
    private final static QName _TypeSort_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "TypeSort");
    private final static QName _RoleMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "RoleMetaData");
    private final static QName _TypeUserSort_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "TypeUserSort");
    private final static QName _ArrayOfPaymentApplicationMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ArrayOfPaymentApplicationMetaData");
    private final static QName _UserCredMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "UserCredMetaData");
    private final static QName _ScopeMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ScopeMetaData");
    private final static QName _TypePaymentApplicationSort_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "TypePaymentApplicationSort");
    private final static QName _IdentityTypeEnum_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "IdentityTypeEnum");
    private final static QName _MerchantInfo_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "MerchantInfo");
    private final static QName _MerchantMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "MerchantMetaData");
    private final static QName _ClaimMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ClaimMetaData");
    private final static QName _TypeMerchantSort_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "TypeMerchantSort");
    private final static QName _PaymentApplicationMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "PaymentApplicationMetaData");
    private final static QName _RoleClaimMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "RoleClaimMetaData");
    private final static QName _ArrayOfScopeMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ArrayOfScopeMetaData");
    private final static QName _PaymentApplicationResponse_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "PaymentApplicationResponse");
    private final static QName _ArrayOfClaimMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ArrayOfClaimMetaData");
    private final static QName _LockState_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "LockState");
    private final static QName _UserQueryParameters_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "UserQueryParameters");
    private final static QName _MerchantQueryParameters_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "MerchantQueryParameters");
    private final static QName _ArrayOfRoleMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ArrayOfRoleMetaData");
    private final static QName _IdentityMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "IdentityMetaData");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ArrayOfRoleClaimMetaData }
     * 
     */
    public ArrayOfRoleClaimMetaData createArrayOfRoleClaimMetaData() {
        // No-argument factory methods return a fresh, empty instance on every call, with nothing
        // shared between callers. They overload the one-argument methods of the same name, which
        // wrap a value in a JAXBElement instead. The compiler picks between them by argument count
        // alone.
        return new ArrayOfRoleClaimMetaData();
    }

    /**
     * Create an instance of {@link MerchantInfo }
     * 
     */
    public MerchantInfo createMerchantInfo() {
        return new MerchantInfo();
    }

    /**
     * Create an instance of {@link MerchantQueryParameters }
     * 
     */
    public MerchantQueryParameters createMerchantQueryParameters() {
        return new MerchantQueryParameters();
    }

    /**
     * Create an instance of {@link PaymentApplicationResponse }
     * 
     */
    public PaymentApplicationResponse createPaymentApplicationResponse() {
        return new PaymentApplicationResponse();
    }

    /**
     * Create an instance of {@link ArrayOfScopeMetaData }
     * 
     */
    public ArrayOfScopeMetaData createArrayOfScopeMetaData() {
        return new ArrayOfScopeMetaData();
    }

    /**
     * Create an instance of {@link ArrayOfRoleMetaData }
     * 
     */
    public ArrayOfRoleMetaData createArrayOfRoleMetaData() {
        return new ArrayOfRoleMetaData();
    }

    /**
     * Create an instance of {@link PaymentApplicationQueryParameters }
     * 
     */
    public PaymentApplicationQueryParameters createPaymentApplicationQueryParameters() {
        return new PaymentApplicationQueryParameters();
    }

    /**
     * Create an instance of {@link UserInfo }
     * 
     */
    public UserInfo createUserInfo() {
        return new UserInfo();
    }

    /**
     * Create an instance of {@link UserQueryParameters }
     * 
     */
    public UserQueryParameters createUserQueryParameters() {
        return new UserQueryParameters();
    }

    /**
     * Create an instance of {@link ArrayOfClaimMetaData }
     * 
     */
    public ArrayOfClaimMetaData createArrayOfClaimMetaData() {
        return new ArrayOfClaimMetaData();
    }

    /**
     * Create an instance of {@link MerchantResponse }
     * 
     */
    public MerchantResponse createMerchantResponse() {
        return new MerchantResponse();
    }

    /**
     * Create an instance of {@link UserResponse }
     * 
     */
    public UserResponse createUserResponse() {
        return new UserResponse();
    }

    /**
     * Create an instance of {@link RoleClaimMetaData }
     * 
     */
    public RoleClaimMetaData createRoleClaimMetaData() {
        return new RoleClaimMetaData();
    }

    /**
     * Create an instance of {@link ArrayOfIdentityTypeEnum }
     * 
     */
    public ArrayOfIdentityTypeEnum createArrayOfIdentityTypeEnum() {
        return new ArrayOfIdentityTypeEnum();
    }

    /**
     * Create an instance of {@link IdentityMetaData }
     * 
     */
    public IdentityMetaData createIdentityMetaData() {
        return new IdentityMetaData();
    }

    /**
     * Create an instance of {@link RoleMetaData }
     * 
     */
    public RoleMetaData createRoleMetaData() {
        return new RoleMetaData();
    }

    /**
     * Create an instance of {@link ArrayOfMerchantInfo }
     * 
     */
    public ArrayOfMerchantInfo createArrayOfMerchantInfo() {
        return new ArrayOfMerchantInfo();
    }

    /**
     * Create an instance of {@link ArrayOfIdentityMetaData }
     * 
     */
    public ArrayOfIdentityMetaData createArrayOfIdentityMetaData() {
        return new ArrayOfIdentityMetaData();
    }

    /**
     * Create an instance of {@link ArrayOfMerchantMetaData }
     * 
     */
    public ArrayOfMerchantMetaData createArrayOfMerchantMetaData() {
        return new ArrayOfMerchantMetaData();
    }

    /**
     * Create an instance of {@link ScopeMetaData }
     * 
     */
    public ScopeMetaData createScopeMetaData() {
        return new ScopeMetaData();
    }

    /**
     * Create an instance of {@link UserCredMetaData }
     * 
     */
    public UserCredMetaData createUserCredMetaData() {
        return new UserCredMetaData();
    }

    /**
     * Create an instance of {@link ArrayOfPaymentApplicationMetaData }
     * 
     */
    public ArrayOfPaymentApplicationMetaData createArrayOfPaymentApplicationMetaData() {
        return new ArrayOfPaymentApplicationMetaData();
    }

    /**
     * Create an instance of {@link ClaimMetaData }
     * 
     */
    public ClaimMetaData createClaimMetaData() {
        return new ClaimMetaData();
    }

    /**
     * Create an instance of {@link PaymentApplicationMetaData }
     * 
     */
    public PaymentApplicationMetaData createPaymentApplicationMetaData() {
        return new PaymentApplicationMetaData();
    }

    /**
     * Create an instance of {@link MerchantMetaData }
     * 
     */
    public MerchantMetaData createMerchantMetaData() {
        return new MerchantMetaData();
    }

    /**
     * Create an instance of {@link ArrayOfUserCredMetaData }
     * 
     */
    public ArrayOfUserCredMetaData createArrayOfUserCredMetaData() {
        return new ArrayOfUserCredMetaData();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfRoleClaimMetaData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "ArrayOfRoleClaimMetaData")
    public JAXBElement<ArrayOfRoleClaimMetaData> createArrayOfRoleClaimMetaData(ArrayOfRoleClaimMetaData value) {
        // The scope argument is null, so this element is registered as a global root element
        // rather than one local to an enclosing type. The QName passed here must match the
        // namespace and name in the @XmlElementDecl above. If the two drift apart, marshalled
        // output carries a name that unmarshalling does not map back to this class.
        return new JAXBElement<ArrayOfRoleClaimMetaData>(_ArrayOfRoleClaimMetaData_QNAME, ArrayOfRoleClaimMetaData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfIdentityMetaData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "ArrayOfIdentityMetaData")
    public JAXBElement<ArrayOfIdentityMetaData> createArrayOfIdentityMetaData(ArrayOfIdentityMetaData value) {
        // This pairs _ArrayOfIdentityMetaData_QNAME with ArrayOfIdentityMetaData.class. The
        // declared type given to JAXBElement must be the same class as the generic parameter, or
        // marshalling rejects the value's type.
        return new JAXBElement<ArrayOfIdentityMetaData>(_ArrayOfIdentityMetaData_QNAME, ArrayOfIdentityMetaData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfMerchantMetaData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "ArrayOfMerchantMetaData")
    public JAXBElement<ArrayOfMerchantMetaData> createArrayOfMerchantMetaData(ArrayOfMerchantMetaData value) {
        return new JAXBElement<ArrayOfMerchantMetaData>(_ArrayOfMerchantMetaData_QNAME, ArrayOfMerchantMetaData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClaimTypeEnum }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "ClaimTypeEnum")
    public JAXBElement<ClaimTypeEnum> createClaimTypeEnum(ClaimTypeEnum value) {
        // The value is wrapped as given, with no copy or check. Later changes to the passed enum
        // reference are not possible, but for the mutable types below, later changes to the object
        // show up in the wrapped element.
        return new JAXBElement<ClaimTypeEnum>(_ClaimTypeEnum_QNAME, ClaimTypeEnum.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PaymentApplicationQueryParameters }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "PaymentApplicationQueryParameters")
    public JAXBElement<PaymentApplicationQueryParameters> createPaymentApplicationQueryParameters(PaymentApplicationQueryParameters value) {
        // A null value is accepted by the JAXBElement constructor. The element is then treated as
        // nil, so it marshals as an empty element marked xsi:nil rather than being left out.
        return new JAXBElement<PaymentApplicationQueryParameters>(_PaymentApplicationQueryParameters_QNAME, PaymentApplicationQueryParameters.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfMerchantInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "ArrayOfMerchantInfo")
    public JAXBElement<ArrayOfMerchantInfo> createArrayOfMerchantInfo(ArrayOfMerchantInfo value) {
        return new JAXBElement<ArrayOfMerchantInfo>(_ArrayOfMerchantInfo_QNAME, ArrayOfMerchantInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfUserCredMetaData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "ArrayOfUserCredMetaData")
    public JAXBElement<ArrayOfUserCredMetaData> createArrayOfUserCredMetaData(ArrayOfUserCredMetaData value) {
        return new JAXBElement<ArrayOfUserCredMetaData>(_ArrayOfUserCredMetaData_QNAME, ArrayOfUserCredMetaData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OverrideTypeEnum }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "OverrideTypeEnum")
    public JAXBElement<OverrideTypeEnum> createOverrideTypeEnum(OverrideTypeEnum value) {
        // This wraps an enum value under the OverrideTypeEnum element name. As with the other enum
        // wrappers, there is no no-argument creator for this type.
        return new JAXBElement<OverrideTypeEnum>(_OverrideTypeEnum_QNAME, OverrideTypeEnum.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "UserInfo")
    public JAXBElement<UserInfo> createUserInfo(UserInfo value) {
        // The wrapper holds a reference to the given UserInfo rather than a copy. Filling in the
        // object after wrapping still affects what is marshalled.
        return new JAXBElement<UserInfo>(_UserInfo_QNAME, UserInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MerchantResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "MerchantResponse")
    public JAXBElement<MerchantResponse> createMerchantResponse(MerchantResponse value) {
        return new JAXBElement<MerchantResponse>(_MerchantResponse_QNAME, MerchantResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfIdentityTypeEnum }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "ArrayOfIdentityTypeEnum")
    public JAXBElement<ArrayOfIdentityTypeEnum> createArrayOfIdentityTypeEnum(ArrayOfIdentityTypeEnum value) {
        return new JAXBElement<ArrayOfIdentityTypeEnum>(_ArrayOfIdentityTypeEnum_QNAME, ArrayOfIdentityTypeEnum.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "UserResponse")
    public JAXBElement<UserResponse> createUserResponse(UserResponse value) {
        return new JAXBElement<UserResponse>(_UserResponse_QNAME, UserResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeSort }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "TypeSort")
    public JAXBElement<TypeSort> createTypeSort(TypeSort value) {
        // TypeSort, TypeUserSort, TypeMerchantSort and TypePaymentApplicationSort each get their
        // own element name. A value of one must be wrapped through its own method, since the
        // declared class is fixed per QName.
        return new JAXBElement<TypeSort>(_TypeSort_QNAME, TypeSort.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RoleMetaData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "RoleMetaData")
    public JAXBElement<RoleMetaData> createRoleMetaData(RoleMetaData value) {
        return new JAXBElement<RoleMetaData>(_RoleMetaData_QNAME, RoleMetaData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeUserSort }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "TypeUserSort")
    public JAXBElement<TypeUserSort> createTypeUserSort(TypeUserSort value) {
        return new JAXBElement<TypeUserSort>(_TypeUserSort_QNAME, TypeUserSort.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfPaymentApplicationMetaData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "ArrayOfPaymentApplicationMetaData")
    public JAXBElement<ArrayOfPaymentApplicationMetaData> createArrayOfPaymentApplicationMetaData(ArrayOfPaymentApplicationMetaData value) {
        return new JAXBElement<ArrayOfPaymentApplicationMetaData>(_ArrayOfPaymentApplicationMetaData_QNAME, ArrayOfPaymentApplicationMetaData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserCredMetaData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "UserCredMetaData")
    public JAXBElement<UserCredMetaData> createUserCredMetaData(UserCredMetaData value) {
        return new JAXBElement<UserCredMetaData>(_UserCredMetaData_QNAME, UserCredMetaData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ScopeMetaData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "ScopeMetaData")
    public JAXBElement<ScopeMetaData> createScopeMetaData(ScopeMetaData value) {
        return new JAXBElement<ScopeMetaData>(_ScopeMetaData_QNAME, ScopeMetaData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypePaymentApplicationSort }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "TypePaymentApplicationSort")
    public JAXBElement<TypePaymentApplicationSort> createTypePaymentApplicationSort(TypePaymentApplicationSort value) {
        return new JAXBElement<TypePaymentApplicationSort>(_TypePaymentApplicationSort_QNAME, TypePaymentApplicationSort.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IdentityTypeEnum }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "IdentityTypeEnum")
    public JAXBElement<IdentityTypeEnum> createIdentityTypeEnum(IdentityTypeEnum value) {
        return new JAXBElement<IdentityTypeEnum>(_IdentityTypeEnum_QNAME, IdentityTypeEnum.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MerchantInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "MerchantInfo")
    public JAXBElement<MerchantInfo> createMerchantInfo(MerchantInfo value) {
        return new JAXBElement<MerchantInfo>(_MerchantInfo_QNAME, MerchantInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MerchantMetaData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "MerchantMetaData")
    public JAXBElement<MerchantMetaData> createMerchantMetaData(MerchantMetaData value) {
        return new JAXBElement<MerchantMetaData>(_MerchantMetaData_QNAME, MerchantMetaData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClaimMetaData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "ClaimMetaData")
    public JAXBElement<ClaimMetaData> createClaimMetaData(ClaimMetaData value) {
        return new JAXBElement<ClaimMetaData>(_ClaimMetaData_QNAME, ClaimMetaData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeMerchantSort }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "TypeMerchantSort")
    public JAXBElement<TypeMerchantSort> createTypeMerchantSort(TypeMerchantSort value) {
        return new JAXBElement<TypeMerchantSort>(_TypeMerchantSort_QNAME, TypeMerchantSort.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PaymentApplicationMetaData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "PaymentApplicationMetaData")
    public JAXBElement<PaymentApplicationMetaData> createPaymentApplicationMetaData(PaymentApplicationMetaData value) {
        return new JAXBElement<PaymentApplicationMetaData>(_PaymentApplicationMetaData_QNAME, PaymentApplicationMetaData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RoleClaimMetaData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "RoleClaimMetaData")
    public JAXBElement<RoleClaimMetaData> createRoleClaimMetaData(RoleClaimMetaData value) {
        return new JAXBElement<RoleClaimMetaData>(_RoleClaimMetaData_QNAME, RoleClaimMetaData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfScopeMetaData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "ArrayOfScopeMetaData")
    public JAXBElement<ArrayOfScopeMetaData> createArrayOfScopeMetaData(ArrayOfScopeMetaData value) {
        return new JAXBElement<ArrayOfScopeMetaData>(_ArrayOfScopeMetaData_QNAME, ArrayOfScopeMetaData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PaymentApplicationResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "PaymentApplicationResponse")
    public JAXBElement<PaymentApplicationResponse> createPaymentApplicationResponse(PaymentApplicationResponse value) {
        return new JAXBElement<PaymentApplicationResponse>(_PaymentApplicationResponse_QNAME, PaymentApplicationResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfClaimMetaData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "ArrayOfClaimMetaData")
    public JAXBElement<ArrayOfClaimMetaData> createArrayOfClaimMetaData(ArrayOfClaimMetaData value) {
        return new JAXBElement<ArrayOfClaimMetaData>(_ArrayOfClaimMetaData_QNAME, ArrayOfClaimMetaData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LockState }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "LockState")
    public JAXBElement<LockState> createLockState(LockState value) {
        // LockState is wrapped the same way as the other enums. The element name comes only from
        // _LockState_QNAME, never from the value itself.
        return new JAXBElement<LockState>(_LockState_QNAME, LockState.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserQueryParameters }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "UserQueryParameters")
    public JAXBElement<UserQueryParameters> createUserQueryParameters(UserQueryParameters value) {
        return new JAXBElement<UserQueryParameters>(_UserQueryParameters_QNAME, UserQueryParameters.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MerchantQueryParameters }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "MerchantQueryParameters")
    public JAXBElement<MerchantQueryParameters> createMerchantQueryParameters(MerchantQueryParameters value) {
        return new JAXBElement<MerchantQueryParameters>(_MerchantQueryParameters_QNAME, MerchantQueryParameters.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfRoleMetaData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "ArrayOfRoleMetaData")
    public JAXBElement<ArrayOfRoleMetaData> createArrayOfRoleMetaData(ArrayOfRoleMetaData value) {
        return new JAXBElement<ArrayOfRoleMetaData>(_ArrayOfRoleMetaData_QNAME, ArrayOfRoleMetaData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IdentityMetaData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "IdentityMetaData")
    public JAXBElement<IdentityMetaData> createIdentityMetaData(IdentityMetaData value) {
        // This is the last of the one-argument wrappers. Each schema type declared as a root
        // element has exactly one such method, keyed by its own QName constant.
        return new JAXBElement<IdentityMetaData>(_IdentityMetaData_QNAME, IdentityMetaData.class, null, value);
    }

}
