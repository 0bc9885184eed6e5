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

    private final static QName _UserInfo_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "UserInfo");
    private final static QName _ArrayOfIdentityTypeEnum_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ArrayOfIdentityTypeEnum");
    private final static QName _TokenResponse_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "TokenResponse");
    /**
     * TypeSort, TypeUserSort, IdentityTypeEnum, ClaimTypeEnum, LockState, OverrideTypeEnum,
     * TypeMerchantSort and TypePaymentApplicationSort get only a JAXBElement factory, with no
     * no-argument create method. A caller therefore has to supply an existing value for them.
     */
    private final static QName _TypeSort_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "TypeSort");
    private final static QName _TypeUserSort_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "TypeUserSort");
    private final static QName _UserCredMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "UserCredMetaData");
    private final static QName _IdentityTypeEnum_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "IdentityTypeEnum");
    private final static QName _SecurityAnswer_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "SecurityAnswer");
    private final static QName _ClaimMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ClaimMetaData");
    private final static QName _MerchantQueryParameters_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "MerchantQueryParameters");
    private final static QName _IdentityMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "IdentityMetaData");
    private final static QName _ClaimTypeEnum_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ClaimTypeEnum");
    private final static QName _ArrayOfUserCredMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ArrayOfUserCredMetaData");
    private final static QName _SecurityQuestionResponse_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "SecurityQuestionResponse");
    private final static QName _MerchantResponse_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "MerchantResponse");
    private final static QName _RoleMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "RoleMetaData");
    private final static QName _ArrayOfSecurityQuestion_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ArrayOfSecurityQuestion");
    private final static QName _ArrayOfPaymentApplicationMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ArrayOfPaymentApplicationMetaData");
    private final static QName _SecurityQuestion_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "SecurityQuestion");
    private final static QName _RoleClaimMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "RoleClaimMetaData");
    private final static QName _ArrayOfScopeMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ArrayOfScopeMetaData");
    /**
     * LockState is one of the names with only a wrapping factory, so callers must pass a value in
     * rather than get a fresh instance here.
     */
    private final static QName _LockState_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "LockState");
    private final static QName _UserQueryParameters_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "UserQueryParameters");
    private final static QName _ArrayOfMerchantMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ArrayOfMerchantMetaData");
    private final static QName _OverrideTypeEnum_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "OverrideTypeEnum");
    private final static QName _MerchantMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "MerchantMetaData");
    private final static QName _TypeMerchantSort_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "TypeMerchantSort");
    private final static QName _ArrayOfSecurityAnswer_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ArrayOfSecurityAnswer");
    private final static QName _PaymentApplicationResponse_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "PaymentApplicationResponse");
    private final static QName _ArrayOfRoleMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ArrayOfRoleMetaData");
    private final static QName _ArrayOfRoleClaimMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ArrayOfRoleClaimMetaData");
    private final static QName _ArrayOfIdentityMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ArrayOfIdentityMetaData");
    private final static QName _ArrayOfMerchantInfo_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ArrayOfMerchantInfo");
    private final static QName _PaymentApplicationQueryParameters_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "PaymentApplicationQueryParameters");
    private final static QName _UserResponse_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "UserResponse");
    private final static QName _ScopeMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ScopeMetaData");
    private final static QName _TypePaymentApplicationSort_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "TypePaymentApplicationSort");
    private final static QName _MerchantInfo_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "MerchantInfo");
    private final static QName _PaymentApplicationMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "PaymentApplicationMetaData");
    private final static QName _ArrayOfClaimMetaData_QNAME = new QName("http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", "ArrayOfClaimMetaData");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.datacontract.schemas._2004._07.lanritec_general_security_sts_trust_ext
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link PaymentApplicationResponse }
     *
     */
    public PaymentApplicationResponse createPaymentApplicationResponse() {
        // Each no-argument factory returns a new, empty instance on every call. Nothing is cached
        // or shared, so callers own the object they get and may change it freely.
        return new PaymentApplicationResponse();
    }

    /**
     * Create an instance of {@link RoleClaimMetaData }
     *
     */
    public RoleClaimMetaData createRoleClaimMetaData() {
        return new RoleClaimMetaData();
    }

    /**
     * Create an instance of {@link ArrayOfScopeMetaData }
     *
     */
    public ArrayOfScopeMetaData createArrayOfScopeMetaData() {
        // For the ArrayOf types, the factory returns only the empty container. Items are added to
        // it afterwards.
        return new ArrayOfScopeMetaData();
    }

    /**
     * Create an instance of {@link UserResponse }
     *
     */
    public UserResponse createUserResponse() {
        return new UserResponse();
    }

    /**
     * Create an instance of {@link ArrayOfIdentityTypeEnum }
     *
     */
    public ArrayOfIdentityTypeEnum createArrayOfIdentityTypeEnum() {
        return new ArrayOfIdentityTypeEnum();
    }

    /**
     * Create an instance of {@link TokenResponse }
     *
     */
    public TokenResponse createTokenResponse() {
        return new TokenResponse();
    }

    /**
     * Create an instance of {@link MerchantResponse }
     *
     */
    public MerchantResponse createMerchantResponse() {
        return new MerchantResponse();
    }

    /**
     * Create an instance of {@link ArrayOfSecurityAnswer }
     *
     */
    public ArrayOfSecurityAnswer createArrayOfSecurityAnswer() {
        return new ArrayOfSecurityAnswer();
    }

    /**
     * Create an instance of {@link IdentityMetaData }
     *
     */
    public IdentityMetaData createIdentityMetaData() {
        return new IdentityMetaData();
    }

    /**
     * Create an instance of {@link ArrayOfSecurityQuestion }
     *
     */
    public ArrayOfSecurityQuestion createArrayOfSecurityQuestion() {
        return new ArrayOfSecurityQuestion();
    }

    /**
     * Create an instance of {@link RoleMetaData }
     *
     */
    public RoleMetaData createRoleMetaData() {
        return new RoleMetaData();
    }

    /**
     * Create an instance of {@link UserQueryParameters }
     *
     */
    public UserQueryParameters createUserQueryParameters() {
        return new UserQueryParameters();
    }

    /**
     * Create an instance of {@link MerchantQueryParameters }
     *
     */
    public MerchantQueryParameters createMerchantQueryParameters() {
        return new MerchantQueryParameters();
    }

    /**
     * Create an instance of {@link ArrayOfRoleMetaData }
     *
     */
    public ArrayOfRoleMetaData createArrayOfRoleMetaData() {
        return new ArrayOfRoleMetaData();
    }

    /**
     * Create an instance of {@link ArrayOfClaimMetaData }
     *
     */
    public ArrayOfClaimMetaData createArrayOfClaimMetaData() {
        return new ArrayOfClaimMetaData();
    }

    /**
     * Create an instance of {@link ArrayOfMerchantInfo }
     *
     */
    public ArrayOfMerchantInfo createArrayOfMerchantInfo() {
        return new ArrayOfMerchantInfo();
    }

    /**
     * Create an instance of {@link PaymentApplicationQueryParameters }
     *
     */
    public PaymentApplicationQueryParameters createPaymentApplicationQueryParameters() {
        return new PaymentApplicationQueryParameters();
    }

    /**
     * Create an instance of {@link ArrayOfIdentityMetaData }
     *
     */
    public ArrayOfIdentityMetaData createArrayOfIdentityMetaData() {
        return new ArrayOfIdentityMetaData();
    }

    /**
     * Create an instance of {@link ScopeMetaData }
     *
     */
    public ScopeMetaData createScopeMetaData() {
        return new ScopeMetaData();
    }

    /**
     * Create an instance of {@link ArrayOfMerchantMetaData }
     *
     */
    public ArrayOfMerchantMetaData createArrayOfMerchantMetaData() {
        return new ArrayOfMerchantMetaData();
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
     * Create an instance of {@link ArrayOfRoleClaimMetaData }
     *
     */
    public ArrayOfRoleClaimMetaData createArrayOfRoleClaimMetaData() {
        return new ArrayOfRoleClaimMetaData();
    }

    /**
     * Create an instance of {@link ClaimMetaData }
     *
     */
    public ClaimMetaData createClaimMetaData() {
        return new ClaimMetaData();
    }

    /**
     * Create an instance of {@link SecurityQuestionResponse }
     *
     */
    public SecurityQuestionResponse createSecurityQuestionResponse() {
        return new SecurityQuestionResponse();
    }

    /**
     * Create an instance of {@link PaymentApplicationMetaData }
     *
     */
    public PaymentApplicationMetaData createPaymentApplicationMetaData() {
        return new PaymentApplicationMetaData();
    }

    /**
     * Create an instance of {@link UserInfo }
     *
     */
    public UserInfo createUserInfo() {
        // createUserInfo is overloaded. This form builds a bare UserInfo, and the form taking a
        // UserInfo wraps it as a root element. Only the wrapped form carries an element name that
        // can be marshalled on its own.
        return new UserInfo();
    }

    /**
     * Create an instance of {@link SecurityAnswer }
     *
     */
    public SecurityAnswer createSecurityAnswer() {
        return new SecurityAnswer();
    }

    /**
     * Create an instance of {@link MerchantMetaData }
     *
     */
    public MerchantMetaData createMerchantMetaData() {
        return new MerchantMetaData();
    }

    /**
     * Create an instance of {@link SecurityQuestion }
     *
     */
    public SecurityQuestion createSecurityQuestion() {
        return new SecurityQuestion();
    }

    /**
     * Create an instance of {@link ArrayOfUserCredMetaData }
     *
     */
    public ArrayOfUserCredMetaData createArrayOfUserCredMetaData() {
        return new ArrayOfUserCredMetaData();
    }

    /**
     * Create an instance of {@link MerchantInfo }
     *
     */
    public MerchantInfo createMerchantInfo() {
        return new MerchantInfo();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserInfo }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "UserInfo")
    public JAXBElement<UserInfo> createUserInfo(UserInfo value) {
        // A null scope declares UserInfo as a global element, valid at document root. Passing a
        // class here instead would limit the name to elements nested inside that class. The value
        // is stored by reference and is not copied, so later changes to it show up when it is
        // marshalled. A null value gives an element that JAXBElement reports as nil.
        return new JAXBElement<UserInfo>(_UserInfo_QNAME, UserInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfIdentityTypeEnum }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "ArrayOfIdentityTypeEnum")
    public JAXBElement<ArrayOfIdentityTypeEnum> createArrayOfIdentityTypeEnum(ArrayOfIdentityTypeEnum value) {
        // Like the other wrappers, this pairs a fixed QName with the declared class. The class
        // argument must stay equal to the generic type, or the wrapper is built with a mismatched
        // declared type.
        return new JAXBElement<ArrayOfIdentityTypeEnum>(_ArrayOfIdentityTypeEnum_QNAME, ArrayOfIdentityTypeEnum.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TokenResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "TokenResponse")
    public JAXBElement<TokenResponse> createTokenResponse(TokenResponse value) {
        return new JAXBElement<TokenResponse>(_TokenResponse_QNAME, TokenResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeSort }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "TypeSort")
    public JAXBElement<TypeSort> createTypeSort(TypeSort value) {
        // TypeSort is declared as its own global element, so a sort value can be marshalled at
        // root. This works even though no empty factory exists for it.
        return new JAXBElement<TypeSort>(_TypeSort_QNAME, TypeSort.class, null, value);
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
     * Create an instance of {@link JAXBElement }{@code <}{@link UserCredMetaData }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "UserCredMetaData")
    public JAXBElement<UserCredMetaData> createUserCredMetaData(UserCredMetaData value) {
        return new JAXBElement<UserCredMetaData>(_UserCredMetaData_QNAME, UserCredMetaData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IdentityTypeEnum }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "IdentityTypeEnum")
    public JAXBElement<IdentityTypeEnum> createIdentityTypeEnum(IdentityTypeEnum value) {
        // IdentityTypeEnum has a single-value element here, and ArrayOfIdentityTypeEnum above is
        // the list form. The two are separate element names and are not interchangeable on the
        // wire.
        return new JAXBElement<IdentityTypeEnum>(_IdentityTypeEnum_QNAME, IdentityTypeEnum.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SecurityAnswer }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "SecurityAnswer")
    public JAXBElement<SecurityAnswer> createSecurityAnswer(SecurityAnswer value) {
        return new JAXBElement<SecurityAnswer>(_SecurityAnswer_QNAME, SecurityAnswer.class, null, value);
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
     * Create an instance of {@link JAXBElement }{@code <}{@link MerchantQueryParameters }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "MerchantQueryParameters")
    public JAXBElement<MerchantQueryParameters> createMerchantQueryParameters(MerchantQueryParameters value) {
        return new JAXBElement<MerchantQueryParameters>(_MerchantQueryParameters_QNAME, MerchantQueryParameters.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IdentityMetaData }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "IdentityMetaData")
    public JAXBElement<IdentityMetaData> createIdentityMetaData(IdentityMetaData value) {
        return new JAXBElement<IdentityMetaData>(_IdentityMetaData_QNAME, IdentityMetaData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClaimTypeEnum }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "ClaimTypeEnum")
    public JAXBElement<ClaimTypeEnum> createClaimTypeEnum(ClaimTypeEnum value) {
        return new JAXBElement<ClaimTypeEnum>(_ClaimTypeEnum_QNAME, ClaimTypeEnum.class, null, value);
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
     * Create an instance of {@link JAXBElement }{@code <}{@link SecurityQuestionResponse }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "SecurityQuestionResponse")
    public JAXBElement<SecurityQuestionResponse> createSecurityQuestionResponse(SecurityQuestionResponse value) {
        return new JAXBElement<SecurityQuestionResponse>(_SecurityQuestionResponse_QNAME, SecurityQuestionResponse.class, null, value);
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
     * Create an instance of {@link JAXBElement }{@code <}{@link RoleMetaData }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "RoleMetaData")
    public JAXBElement<RoleMetaData> createRoleMetaData(RoleMetaData value) {
        return new JAXBElement<RoleMetaData>(_RoleMetaData_QNAME, RoleMetaData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfSecurityQuestion }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "ArrayOfSecurityQuestion")
    public JAXBElement<ArrayOfSecurityQuestion> createArrayOfSecurityQuestion(ArrayOfSecurityQuestion value) {
        return new JAXBElement<ArrayOfSecurityQuestion>(_ArrayOfSecurityQuestion_QNAME, ArrayOfSecurityQuestion.class, null, value);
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
     * Create an instance of {@link JAXBElement }{@code <}{@link SecurityQuestion }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "SecurityQuestion")
    public JAXBElement<SecurityQuestion> createSecurityQuestion(SecurityQuestion value) {
        return new JAXBElement<SecurityQuestion>(_SecurityQuestion_QNAME, SecurityQuestion.class, null, value);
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
     * Create an instance of {@link JAXBElement }{@code <}{@link LockState }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "LockState")
    public JAXBElement<LockState> createLockState(LockState value) {
        // As with the other wrappers, a null scope makes LockState a global element. The value
        // passed in is wrapped as is.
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
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfMerchantMetaData }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "ArrayOfMerchantMetaData")
    public JAXBElement<ArrayOfMerchantMetaData> createArrayOfMerchantMetaData(ArrayOfMerchantMetaData value) {
        return new JAXBElement<ArrayOfMerchantMetaData>(_ArrayOfMerchantMetaData_QNAME, ArrayOfMerchantMetaData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OverrideTypeEnum }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "OverrideTypeEnum")
    public JAXBElement<OverrideTypeEnum> createOverrideTypeEnum(OverrideTypeEnum value) {
        // OverrideTypeEnum has no list form and no empty factory in this registry, so this wrapper
        // is the only way it appears here.
        return new JAXBElement<OverrideTypeEnum>(_OverrideTypeEnum_QNAME, OverrideTypeEnum.class, null, value);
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
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeMerchantSort }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "TypeMerchantSort")
    public JAXBElement<TypeMerchantSort> createTypeMerchantSort(TypeMerchantSort value) {
        return new JAXBElement<TypeMerchantSort>(_TypeMerchantSort_QNAME, TypeMerchantSort.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfSecurityAnswer }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "ArrayOfSecurityAnswer")
    public JAXBElement<ArrayOfSecurityAnswer> createArrayOfSecurityAnswer(ArrayOfSecurityAnswer value) {
        return new JAXBElement<ArrayOfSecurityAnswer>(_ArrayOfSecurityAnswer_QNAME, ArrayOfSecurityAnswer.class, null, value);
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
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfRoleMetaData }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "ArrayOfRoleMetaData")
    public JAXBElement<ArrayOfRoleMetaData> createArrayOfRoleMetaData(ArrayOfRoleMetaData value) {
        return new JAXBElement<ArrayOfRoleMetaData>(_ArrayOfRoleMetaData_QNAME, ArrayOfRoleMetaData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfRoleClaimMetaData }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "ArrayOfRoleClaimMetaData")
    public JAXBElement<ArrayOfRoleClaimMetaData> createArrayOfRoleClaimMetaData(ArrayOfRoleClaimMetaData value) {
        return new JAXBElement<ArrayOfRoleClaimMetaData>(_ArrayOfRoleClaimMetaData_QNAME, ArrayOfRoleClaimMetaData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfIdentityMetaData }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "ArrayOfIdentityMetaData")
    public JAXBElement<ArrayOfIdentityMetaData> createArrayOfIdentityMetaData(ArrayOfIdentityMetaData value) {
        return new JAXBElement<ArrayOfIdentityMetaData>(_ArrayOfIdentityMetaData_QNAME, ArrayOfIdentityMetaData.class, null, value);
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
     * Create an instance of {@link JAXBElement }{@code <}{@link PaymentApplicationQueryParameters }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "PaymentApplicationQueryParameters")
    public JAXBElement<PaymentApplicationQueryParameters> createPaymentApplicationQueryParameters(PaymentApplicationQueryParameters value) {
        return new JAXBElement<PaymentApplicationQueryParameters>(_PaymentApplicationQueryParameters_QNAME, PaymentApplicationQueryParameters.class, null, value);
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
        // The factory-method and QName pairs are not in the same order as the field list. Matching
        // goes by name only, so their order in this class has no effect.
        return new JAXBElement<TypePaymentApplicationSort>(_TypePaymentApplicationSort_QNAME, TypePaymentApplicationSort.class, null, value);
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
     * Create an instance of {@link JAXBElement }{@code <}{@link PaymentApplicationMetaData }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "PaymentApplicationMetaData")
    public JAXBElement<PaymentApplicationMetaData> createPaymentApplicationMetaData(PaymentApplicationMetaData value) {
        return new JAXBElement<PaymentApplicationMetaData>(_PaymentApplicationMetaData_QNAME, PaymentApplicationMetaData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfClaimMetaData }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://schemas.datacontract.org/2004/07/LanriTec.General.Security.Sts.Trust.Ext.DataContracts", name = "ArrayOfClaimMetaData")
    public JAXBElement<ArrayOfClaimMetaData> createArrayOfClaimMetaData(ArrayOfClaimMetaData value) {
        // This is the last wrapper. A new element type added to this namespace needs three things:
        // a QName field, an empty factory if the type can be built empty, and a wrapper with the
        // matching @XmlElementDecl. Without all three, the type will not be recognised as a root
        // element.
        return new JAXBElement<ArrayOfClaimMetaData>(_ArrayOfClaimMetaData_QNAME, ArrayOfClaimMetaData.class, null, value);
    }

}
