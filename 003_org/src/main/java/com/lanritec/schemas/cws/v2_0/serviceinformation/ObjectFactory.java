package com.lanritec.schemas.cws.v2_0.serviceinformation;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.lanritec.schemas.cws.v2_0.serviceinformation package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of
 * schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _ArrayOfElectronicCheckingService_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ArrayOfElectronicCheckingService");
    private final static QName _BankcardMerchantData_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "BankcardMerchantData");
    private final static QName _AddressInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "AddressInfo");
    private final static QName _ArrayOfEncryptionService_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ArrayOfEncryptionService");
    private final static QName _CustomerPresent_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "CustomerPresent");
    private final static QName _ElectronicCheckingMerchantData_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ElectronicCheckingMerchantData");
    private final static QName _PINDebitReturnSupportType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "PINDebitReturnSupportType");
    private final static QName _TypeRestrictedOperation_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "TypeRestrictedOperation");
    private final static QName _Workflow_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "Workflow");
    private final static QName _ArrayOfBankcardService_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ArrayOfBankcardService");
    private final static QName _MerchantProfileTransactionData_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "MerchantProfileTransactionData");
    private final static QName _ArrayOfStoredValueService_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ArrayOfStoredValueService");
    private final static QName _AccountUpdaterMerchantIds_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "AccountUpdaterMerchantIds");
    /**
     * The underscore in this local name and in CardBrandIdentifiers_3DSecure is part of the
     * element name itself. The Java identifiers copy it unchanged, so renaming either side alone
     * breaks the match.
     */
    private final static QName _ArrayOfCardBrandIdentifiers_3DSecure_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ArrayOfCardBrandIdentifiers_3DSecure");
    /**
     * The mixed casing "PinDebit" here versus "PINDebit" elsewhere is part of the element name.
     * XML names are case-sensitive, so the literal must stay exactly as written.
     */
    private final static QName _PinDebitUndoSupportType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "PinDebitUndoSupportType");
    private final static QName _ReadCapability_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ReadCapability");
    private final static QName _HostedPayments_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "HostedPayments");
    private final static QName _ArrayOfWorkflowService_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ArrayOfWorkflowService");
    private final static QName _TerminalOperator_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "TerminalOperator");
    private final static QName _ArrayOfWorkflow_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ArrayOfWorkflow");
    private final static QName _PINMaxCharacters_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "PINMaxCharacters");
    private final static QName _TypeISOCurrencyCodeA3_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "TypeISOCurrencyCodeA3");
    private final static QName _EmailTemplate_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "EmailTemplate");
    private final static QName _BankcardServiceAVSData_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "BankcardServiceAVSData");
    private final static QName _TypeStateProvince_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "TypeStateProvince");
    private final static QName _TypeISOLanguageCodeA3_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "TypeISOLanguageCodeA3");
    private final static QName _Tenders_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "Tenders");
    private final static QName _EntryMode_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "EntryMode");
    private final static QName _CreditReturnSupportType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "CreditReturnSupportType");
    private final static QName _EncryptionMerchantData_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "EncryptionMerchantData");
    private final static QName _CardDataOutputCapability_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "CardDataOutputCapability");
    private final static QName _TypeISOCountryCodeA3_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "TypeISOCountryCodeA3");
    private final static QName _BankcardService_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "BankcardService");
    private final static QName _BankcardTransactionDataDefaults_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "BankcardTransactionDataDefaults");
    private final static QName _ArrayOfTypeRestrictedOperation_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ArrayOfTypeRestrictedOperation");
    private final static QName _StoredValueMerchantData_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "StoredValueMerchantData");
    private final static QName _ApplicationLocation_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ApplicationLocation");
    private final static QName _HardwareType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "HardwareType");
    private final static QName _PartialApprovalSupportType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "PartialApprovalSupportType");
    private final static QName _ElectronicCheckingService_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ElectronicCheckingService");
    private final static QName _CloseBatch_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "CloseBatch");
    private final static QName _BatchAssignmentSupport_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "BatchAssignmentSupport");
    private final static QName _TypeScope_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "TypeScope");
    private final static QName _RequestAdvice_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "RequestAdvice");
    private final static QName _ServiceInformation_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ServiceInformation");
    private final static QName _ApplicationData_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ApplicationData");
    private final static QName _CardBrand3DSecureProgram_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "CardBrand3DSecureProgram");
    private final static QName _RequestACI_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "RequestACI");
    private final static QName _ArrayOfMerchantProfile_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ArrayOfMerchantProfile");
    private final static QName _QueryRejectedSupportType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "QueryRejectedSupportType");
    private final static QName _PurchaseCardLevel_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "PurchaseCardLevel");
    private final static QName _EMVTerminalData_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "EMVTerminalData");
    private final static QName _TerminalOutputCapability_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "TerminalOutputCapability");
    private final static QName _CreditReversalSupportType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "CreditReversalSupportType");
    private final static QName _CreditAuthorizeSupportType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "CreditAuthorizeSupportType");
    private final static QName _EncryptionService_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "EncryptionService");
    private final static QName _StoredValueService_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "StoredValueService");
    private final static QName _CardBrandIdentifiers_3DSecure_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "CardBrandIdentifiers_3DSecure");
    private final static QName _ServiceCredentials_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ServiceCredentials");
    private final static QName _IndustryType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "IndustryType");
    private final static QName _TypeEmailFont_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "TypeEmailFont");
    private final static QName _TypeRuleCategory_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "TypeRuleCategory");
    private final static QName _ArrayOfTypeRuleCategory_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ArrayOfTypeRuleCategory");
    private final static QName _CardholderAuthenticationCapability_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "CardholderAuthenticationCapability");
    private final static QName _TrackDataSupportType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "TrackDataSupportType");
    private final static QName _PINCapability_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "PINCapability");
    private final static QName _TypeFileType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "TypeFileType");
    private final static QName _Operations_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "Operations");
    private final static QName _WorkflowService_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "WorkflowService");
    private final static QName _MerchantProfile_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "MerchantProfile");
    private final static QName _MerchantProfileMerchantData_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "MerchantProfileMerchantData");
    private final static QName _EncryptionType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "EncryptionType");
    private final static QName _TenderType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "TenderType");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.lanritec.schemas.cws.v2_0.serviceinformation
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DelegatedSignOnResponse }
     * 
     */
    public DelegatedSignOnResponse createDelegatedSignOnResponse() {
        // The no-argument factories return a bare, unwrapped instance with no element name
        // attached. When such an object is marshalled on its own, its element name must come from
        // the class's own binding. A JAXBElement from one of the one-argument overloads further
        // down can supply the name instead.
        return new DelegatedSignOnResponse();
    }

    /**
     * Create an instance of {@link ChangeEmail }
     * 
     */
    public ChangeEmail createChangeEmail() {
        return new ChangeEmail();
    }

    /**
     * Create an instance of {@link ServiceInformation }
     * 
     */
    public ServiceInformation createServiceInformation() {
        // This no-argument method and the one-argument createServiceInformation below share a name
        // but differ by parameter. One builds the value and the other wraps an existing value
        // under its global element name. The same pairing applies to every type that appears in
        // both groups.
        return new ServiceInformation();
    }

    /**
     * Create an instance of {@link SignOnWithTokenResponse }
     * 
     */
    public SignOnWithTokenResponse createSignOnWithTokenResponse() {
        return new SignOnWithTokenResponse();
    }

    /**
     * Create an instance of {@link ChangeUsername }
     * 
     */
    public ChangeUsername createChangeUsername() {
        return new ChangeUsername();
    }

    /**
     * Create an instance of {@link SaveLogoResponse }
     * 
     */
    public SaveLogoResponse createSaveLogoResponse() {
        return new SaveLogoResponse();
    }

    /**
     * Create an instance of {@link SignOnWithUsernamePasswordResponse }
     * 
     */
    public SignOnWithUsernamePasswordResponse createSignOnWithUsernamePasswordResponse() {
        return new SignOnWithUsernamePasswordResponse();
    }

    /**
     * Create an instance of {@link DeleteMerchantProfile }
     * 
     */
    public DeleteMerchantProfile createDeleteMerchantProfile() {
        return new DeleteMerchantProfile();
    }

    /**
     * Create an instance of {@link ElectronicCheckingMerchantData }
     * 
     */
    public ElectronicCheckingMerchantData createElectronicCheckingMerchantData() {
        return new ElectronicCheckingMerchantData();
    }

    /**
     * Create an instance of {@link GetSecurityQuestionsResponse }
     * 
     */
    public GetSecurityQuestionsResponse createGetSecurityQuestionsResponse() {
        return new GetSecurityQuestionsResponse();
    }

    /**
     * Create an instance of {@link SaveSecurityQuestions }
     * 
     */
    public SaveSecurityQuestions createSaveSecurityQuestions() {
        return new SaveSecurityQuestions();
    }

    /**
     * Create an instance of {@link ApplicationData }
     * 
     */
    public ApplicationData createApplicationData() {
        return new ApplicationData();
    }

    /**
     * Create an instance of {@link ArrayOfEncryptionService }
     * 
     */
    public ArrayOfEncryptionService createArrayOfEncryptionService() {
        return new ArrayOfEncryptionService();
    }

    /**
     * Create an instance of {@link GetMerchantProfilesByProfileId }
     * 
     */
    public GetMerchantProfilesByProfileId createGetMerchantProfilesByProfileId() {
        return new GetMerchantProfilesByProfileId();
    }

    /**
     * Create an instance of {@link ValidateMerchantProfile }
     * 
     */
    public ValidateMerchantProfile createValidateMerchantProfile() {
        return new ValidateMerchantProfile();
    }

    /**
     * Create an instance of {@link MerchantProfile }
     * 
     */
    public MerchantProfile createMerchantProfile() {
        return new MerchantProfile();
    }

    /**
     * Create an instance of {@link DeleteLogoResponse }
     * 
     */
    public DeleteLogoResponse createDeleteLogoResponse() {
        return new DeleteLogoResponse();
    }

    /**
     * Create an instance of {@link ElectronicCheckingService }
     * 
     */
    public ElectronicCheckingService createElectronicCheckingService() {
        return new ElectronicCheckingService();
    }

    /**
     * Create an instance of {@link ArrayOfElectronicCheckingService }
     * 
     */
    public ArrayOfElectronicCheckingService createArrayOfElectronicCheckingService() {
        return new ArrayOfElectronicCheckingService();
    }

    /**
     * Create an instance of {@link SaveEmailTemplate }
     * 
     */
    public SaveEmailTemplate createSaveEmailTemplate() {
        return new SaveEmailTemplate();
    }

    /**
     * Create an instance of {@link EmailTemplate }
     * 
     */
    public EmailTemplate createEmailTemplate() {
        return new EmailTemplate();
    }

    /**
     * Create an instance of {@link GetAvailableSecurityQuestions }
     * 
     */
    public GetAvailableSecurityQuestions createGetAvailableSecurityQuestions() {
        return new GetAvailableSecurityQuestions();
    }

    /**
     * Create an instance of {@link GetMerchantProfilesByProfileIdResponse }
     * 
     */
    public GetMerchantProfilesByProfileIdResponse createGetMerchantProfilesByProfileIdResponse() {
        return new GetMerchantProfilesByProfileIdResponse();
    }

    /**
     * Create an instance of {@link ArrayOfMerchantProfile }
     * 
     */
    public ArrayOfMerchantProfile createArrayOfMerchantProfile() {
        return new ArrayOfMerchantProfile();
    }

    /**
     * Create an instance of {@link BankcardMerchantData }
     * 
     */
    public BankcardMerchantData createBankcardMerchantData() {
        return new BankcardMerchantData();
    }

    /**
     * Create an instance of {@link GetMerchantProfileResponse }
     * 
     */
    public GetMerchantProfileResponse createGetMerchantProfileResponse() {
        return new GetMerchantProfileResponse();
    }

    /**
     * Create an instance of {@link GetApplicationDataResponse }
     * 
     */
    public GetApplicationDataResponse createGetApplicationDataResponse() {
        return new GetApplicationDataResponse();
    }

    /**
     * Create an instance of {@link AddressInfo }
     * 
     */
    public AddressInfo createAddressInfo() {
        return new AddressInfo();
    }

    /**
     * Create an instance of {@link EMVTerminalData }
     * 
     */
    public EMVTerminalData createEMVTerminalData() {
        return new EMVTerminalData();
    }

    /**
     * Create an instance of {@link IsMerchantProfileInitialized }
     * 
     */
    public IsMerchantProfileInitialized createIsMerchantProfileInitialized() {
        return new IsMerchantProfileInitialized();
    }

    /**
     * Create an instance of {@link GetClaimsResponse }
     * 
     */
    public GetClaimsResponse createGetClaimsResponse() {
        return new GetClaimsResponse();
    }

    /**
     * Create an instance of {@link GetApplicationData }
     * 
     */
    public GetApplicationData createGetApplicationData() {
        return new GetApplicationData();
    }

    /**
     * Create an instance of {@link DeleteEmailTemplateResponse }
     * 
     */
    public DeleteEmailTemplateResponse createDeleteEmailTemplateResponse() {
        return new DeleteEmailTemplateResponse();
    }

    /**
     * Create an instance of {@link ArrayOfCardBrandIdentifiers_3DSecure }
     * 
     */
    public ArrayOfCardBrandIdentifiers_3DSecure createArrayOfCardBrandIdentifiers_3DSecure() {
        return new ArrayOfCardBrandIdentifiers_3DSecure();
    }

    /**
     * Create an instance of {@link RequestUsername }
     * 
     */
    public RequestUsername createRequestUsername() {
        return new RequestUsername();
    }

    /**
     * Create an instance of {@link ArrayOfWorkflowService }
     * 
     */
    public ArrayOfWorkflowService createArrayOfWorkflowService() {
        return new ArrayOfWorkflowService();
    }

    /**
     * Create an instance of {@link GetAllClaims }
     * 
     */
    public GetAllClaims createGetAllClaims() {
        return new GetAllClaims();
    }

    /**
     * Create an instance of {@link GetSecurityQuestions }
     * 
     */
    public GetSecurityQuestions createGetSecurityQuestions() {
        return new GetSecurityQuestions();
    }

    /**
     * Create an instance of {@link RequestPasswordResetResponse }
     * 
     */
    public RequestPasswordResetResponse createRequestPasswordResetResponse() {
        return new RequestPasswordResetResponse();
    }

    /**
     * Create an instance of {@link HostedPayments }
     * 
     */
    public HostedPayments createHostedPayments() {
        return new HostedPayments();
    }

    /**
     * Create an instance of {@link SaveLogo }
     * 
     */
    public SaveLogo createSaveLogo() {
        return new SaveLogo();
    }

    /**
     * Create an instance of {@link SignOnAndAddClaimsResponse }
     * 
     */
    public SignOnAndAddClaimsResponse createSignOnAndAddClaimsResponse() {
        return new SignOnAndAddClaimsResponse();
    }

    /**
     * Create an instance of {@link RequestUsernameResponse }
     * 
     */
    public RequestUsernameResponse createRequestUsernameResponse() {
        return new RequestUsernameResponse();
    }

    /**
     * Create an instance of {@link GetAvailableSecurityQuestionsResponse }
     * 
     */
    public GetAvailableSecurityQuestionsResponse createGetAvailableSecurityQuestionsResponse() {
        return new GetAvailableSecurityQuestionsResponse();
    }

    /**
     * Create an instance of {@link GetUsername }
     * 
     */
    public GetUsername createGetUsername() {
        return new GetUsername();
    }

    /**
     * Create an instance of {@link Workflow }
     * 
     */
    public Workflow createWorkflow() {
        return new Workflow();
    }

    /**
     * Create an instance of {@link RequestPasswordReset }
     * 
     */
    public RequestPasswordReset createRequestPasswordReset() {
        return new RequestPasswordReset();
    }

    /**
     * Create an instance of {@link SignOnAndAddClaims }
     * 
     */
    public SignOnAndAddClaims createSignOnAndAddClaims() {
        return new SignOnAndAddClaims();
    }

    /**
     * Create an instance of {@link AccountUpdaterMerchantIds }
     * 
     */
    public AccountUpdaterMerchantIds createAccountUpdaterMerchantIds() {
        return new AccountUpdaterMerchantIds();
    }

    /**
     * Create an instance of {@link DeleteApplicationDataResponse }
     * 
     */
    public DeleteApplicationDataResponse createDeleteApplicationDataResponse() {
        return new DeleteApplicationDataResponse();
    }

    /**
     * Create an instance of {@link ArrayOfBankcardService }
     * 
     */
    public ArrayOfBankcardService createArrayOfBankcardService() {
        return new ArrayOfBankcardService();
    }

    /**
     * Create an instance of {@link ArrayOfStoredValueService }
     * 
     */
    public ArrayOfStoredValueService createArrayOfStoredValueService() {
        return new ArrayOfStoredValueService();
    }

    /**
     * Create an instance of {@link GetMerchantProfilesResponse }
     * 
     */
    public GetMerchantProfilesResponse createGetMerchantProfilesResponse() {
        return new GetMerchantProfilesResponse();
    }

    /**
     * Create an instance of {@link MerchantProfileTransactionData }
     * 
     */
    public MerchantProfileTransactionData createMerchantProfileTransactionData() {
        return new MerchantProfileTransactionData();
    }

    /**
     * Create an instance of {@link SaveApplicationDataResponse }
     * 
     */
    public SaveApplicationDataResponse createSaveApplicationDataResponse() {
        return new SaveApplicationDataResponse();
    }

    /**
     * Create an instance of {@link ServiceCredentials }
     * 
     */
    public ServiceCredentials createServiceCredentials() {
        return new ServiceCredentials();
    }

    /**
     * Create an instance of {@link SignOnWithToken }
     * 
     */
    public SignOnWithToken createSignOnWithToken() {
        return new SignOnWithToken();
    }

    /**
     * Create an instance of {@link DelegatedSignOn }
     * 
     */
    public DelegatedSignOn createDelegatedSignOn() {
        return new DelegatedSignOn();
    }

    /**
     * Create an instance of {@link CardBrandIdentifiers_3DSecure }
     * 
     */
    public CardBrandIdentifiers_3DSecure createCardBrandIdentifiers_3DSecure() {
        return new CardBrandIdentifiers_3DSecure();
    }

    /**
     * Create an instance of {@link GetLogo }
     * 
     */
    public GetLogo createGetLogo() {
        return new GetLogo();
    }

    /**
     * Create an instance of {@link DeleteMerchantProfileResponse }
     * 
     */
    public DeleteMerchantProfileResponse createDeleteMerchantProfileResponse() {
        return new DeleteMerchantProfileResponse();
    }

    /**
     * Create an instance of {@link GetMerchantProfileIdsResponse }
     * 
     */
    public GetMerchantProfileIdsResponse createGetMerchantProfileIdsResponse() {
        return new GetMerchantProfileIdsResponse();
    }

    /**
     * Create an instance of {@link DeleteEmailTemplate }
     * 
     */
    public DeleteEmailTemplate createDeleteEmailTemplate() {
        return new DeleteEmailTemplate();
    }

    /**
     * Create an instance of {@link GetUsernameResponse }
     * 
     */
    public GetUsernameResponse createGetUsernameResponse() {
        return new GetUsernameResponse();
    }

    /**
     * Create an instance of {@link ArrayOfTypeRuleCategory }
     * 
     */
    public ArrayOfTypeRuleCategory createArrayOfTypeRuleCategory() {
        return new ArrayOfTypeRuleCategory();
    }

    /**
     * Create an instance of {@link ChangePassword }
     * 
     */
    public ChangePassword createChangePassword() {
        return new ChangePassword();
    }

    /**
     * Create an instance of {@link GetClaims }
     * 
     */
    public GetClaims createGetClaims() {
        return new GetClaims();
    }

    /**
     * Create an instance of {@link ArrayOfWorkflow }
     * 
     */
    public ArrayOfWorkflow createArrayOfWorkflow() {
        return new ArrayOfWorkflow();
    }

    /**
     * Create an instance of {@link GetEmailTemplate }
     * 
     */
    public GetEmailTemplate createGetEmailTemplate() {
        return new GetEmailTemplate();
    }

    /**
     * Create an instance of {@link SaveEmailTemplateResponse }
     * 
     */
    public SaveEmailTemplateResponse createSaveEmailTemplateResponse() {
        return new SaveEmailTemplateResponse();
    }

    /**
     * Create an instance of {@link GetAllClaimsResponse }
     * 
     */
    public GetAllClaimsResponse createGetAllClaimsResponse() {
        return new GetAllClaimsResponse();
    }

    /**
     * Create an instance of {@link SaveMerchantProfilesResponse }
     * 
     */
    public SaveMerchantProfilesResponse createSaveMerchantProfilesResponse() {
        return new SaveMerchantProfilesResponse();
    }

    /**
     * Create an instance of {@link SaveSecurityQuestionsResponse }
     * 
     */
    public SaveSecurityQuestionsResponse createSaveSecurityQuestionsResponse() {
        return new SaveSecurityQuestionsResponse();
    }

    /**
     * Create an instance of {@link BankcardServiceAVSData }
     * 
     */
    public BankcardServiceAVSData createBankcardServiceAVSData() {
        return new BankcardServiceAVSData();
    }

    /**
     * Create an instance of {@link EncryptionService }
     * 
     */
    public EncryptionService createEncryptionService() {
        return new EncryptionService();
    }

    /**
     * Create an instance of {@link StoredValueService }
     * 
     */
    public StoredValueService createStoredValueService() {
        return new StoredValueService();
    }

    /**
     * Create an instance of {@link SaveMerchantProfiles }
     * 
     */
    public SaveMerchantProfiles createSaveMerchantProfiles() {
        return new SaveMerchantProfiles();
    }

    /**
     * Create an instance of {@link SignOnWithUsernamePassword }
     * 
     */
    public SignOnWithUsernamePassword createSignOnWithUsernamePassword() {
        return new SignOnWithUsernamePassword();
    }

    /**
     * Create an instance of {@link Operations }
     * 
     */
    public Operations createOperations() {
        return new Operations();
    }

    /**
     * Create an instance of {@link StoredValueMerchantData }
     * 
     */
    public StoredValueMerchantData createStoredValueMerchantData() {
        return new StoredValueMerchantData();
    }

    /**
     * Create an instance of {@link ArrayOfTypeRestrictedOperation }
     * 
     */
    public ArrayOfTypeRestrictedOperation createArrayOfTypeRestrictedOperation() {
        return new ArrayOfTypeRestrictedOperation();
    }

    /**
     * Create an instance of {@link BankcardTransactionDataDefaults }
     * 
     */
    public BankcardTransactionDataDefaults createBankcardTransactionDataDefaults() {
        return new BankcardTransactionDataDefaults();
    }

    /**
     * Create an instance of {@link GetServiceInformationResponse }
     * 
     */
    public GetServiceInformationResponse createGetServiceInformationResponse() {
        return new GetServiceInformationResponse();
    }

    /**
     * Create an instance of {@link MerchantProfileMerchantData }
     * 
     */
    public MerchantProfileMerchantData createMerchantProfileMerchantData() {
        return new MerchantProfileMerchantData();
    }

    /**
     * Create an instance of {@link GetPasswordExpiration }
     * 
     */
    public GetPasswordExpiration createGetPasswordExpiration() {
        return new GetPasswordExpiration();
    }

    /**
     * Create an instance of {@link ResetPasswordResponse }
     * 
     */
    public ResetPasswordResponse createResetPasswordResponse() {
        return new ResetPasswordResponse();
    }

    /**
     * Create an instance of {@link ValidateMerchantProfileResponse }
     * 
     */
    public ValidateMerchantProfileResponse createValidateMerchantProfileResponse() {
        return new ValidateMerchantProfileResponse();
    }

    /**
     * Create an instance of {@link WorkflowService }
     * 
     */
    public WorkflowService createWorkflowService() {
        return new WorkflowService();
    }

    /**
     * Create an instance of {@link GetMerchantProfileIds }
     * 
     */
    public GetMerchantProfileIds createGetMerchantProfileIds() {
        return new GetMerchantProfileIds();
    }

    /**
     * Create an instance of {@link SaveApplicationData }
     * 
     */
    public SaveApplicationData createSaveApplicationData() {
        return new SaveApplicationData();
    }

    /**
     * Create an instance of {@link GetServiceInformation }
     * 
     */
    public GetServiceInformation createGetServiceInformation() {
        return new GetServiceInformation();
    }

    /**
     * Create an instance of {@link GetMerchantProfile }
     * 
     */
    public GetMerchantProfile createGetMerchantProfile() {
        return new GetMerchantProfile();
    }

    /**
     * Create an instance of {@link DeleteApplicationData }
     * 
     */
    public DeleteApplicationData createDeleteApplicationData() {
        return new DeleteApplicationData();
    }

    /**
     * Create an instance of {@link DeleteLogo }
     * 
     */
    public DeleteLogo createDeleteLogo() {
        return new DeleteLogo();
    }

    /**
     * Create an instance of {@link Tenders }
     * 
     */
    public Tenders createTenders() {
        return new Tenders();
    }

    /**
     * Create an instance of {@link IsMerchantProfileInitializedResponse }
     * 
     */
    public IsMerchantProfileInitializedResponse createIsMerchantProfileInitializedResponse() {
        return new IsMerchantProfileInitializedResponse();
    }

    /**
     * Create an instance of {@link GetMerchantProfiles }
     * 
     */
    public GetMerchantProfiles createGetMerchantProfiles() {
        return new GetMerchantProfiles();
    }

    /**
     * Create an instance of {@link ResetPassword }
     * 
     */
    public ResetPassword createResetPassword() {
        return new ResetPassword();
    }

    /**
     * Create an instance of {@link ChangeEmailResponse }
     * 
     */
    public ChangeEmailResponse createChangeEmailResponse() {
        return new ChangeEmailResponse();
    }

    /**
     * Create an instance of {@link GetPasswordExpirationResponse }
     * 
     */
    public GetPasswordExpirationResponse createGetPasswordExpirationResponse() {
        return new GetPasswordExpirationResponse();
    }

    /**
     * Create an instance of {@link BankcardService }
     * 
     */
    public BankcardService createBankcardService() {
        return new BankcardService();
    }

    /**
     * Create an instance of {@link ChangeUsernameResponse }
     * 
     */
    public ChangeUsernameResponse createChangeUsernameResponse() {
        return new ChangeUsernameResponse();
    }

    /**
     * Create an instance of {@link GetEmailTemplateResponse }
     * 
     */
    public GetEmailTemplateResponse createGetEmailTemplateResponse() {
        return new GetEmailTemplateResponse();
    }

    /**
     * Create an instance of {@link GetLogoResponse }
     * 
     */
    public GetLogoResponse createGetLogoResponse() {
        return new GetLogoResponse();
    }

    /**
     * Create an instance of {@link EncryptionMerchantData }
     * 
     */
    public EncryptionMerchantData createEncryptionMerchantData() {
        return new EncryptionMerchantData();
    }

    /**
     * Create an instance of {@link ChangePasswordResponse }
     * 
     */
    public ChangePasswordResponse createChangePasswordResponse() {
        return new ChangePasswordResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfElectronicCheckingService }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ArrayOfElectronicCheckingService")
    public JAXBElement<ArrayOfElectronicCheckingService> createArrayOfElectronicCheckingService(ArrayOfElectronicCheckingService value) {
        // The JAXBElement arguments are the element name, the declared type, the scope and the
        // value. A null scope marks the declaration as global, not local to some enclosing class.
        // The value is not checked here, so a null value gives an element whose isNil() is true.
        // The declared type must be the class of the generic parameter, or unmarshalling will not
        // resolve this element to the expected type.
        return new JAXBElement<ArrayOfElectronicCheckingService>(_ArrayOfElectronicCheckingService_QNAME, ArrayOfElectronicCheckingService.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BankcardMerchantData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "BankcardMerchantData")
    public JAXBElement<BankcardMerchantData> createBankcardMerchantData(BankcardMerchantData value) {
        return new JAXBElement<BankcardMerchantData>(_BankcardMerchantData_QNAME, BankcardMerchantData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddressInfo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "AddressInfo")
    public JAXBElement<AddressInfo> createAddressInfo(AddressInfo value) {
        return new JAXBElement<AddressInfo>(_AddressInfo_QNAME, AddressInfo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfEncryptionService }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ArrayOfEncryptionService")
    public JAXBElement<ArrayOfEncryptionService> createArrayOfEncryptionService(ArrayOfEncryptionService value) {
        return new JAXBElement<ArrayOfEncryptionService>(_ArrayOfEncryptionService_QNAME, ArrayOfEncryptionService.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomerPresent }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "CustomerPresent")
    public JAXBElement<CustomerPresent> createCustomerPresent(CustomerPresent value) {
        // CustomerPresent and several types after it have only this wrapping method in this
        // factory and no no-argument creator. Instances of those types must be obtained elsewhere
        // before being wrapped here.
        return new JAXBElement<CustomerPresent>(_CustomerPresent_QNAME, CustomerPresent.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ElectronicCheckingMerchantData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ElectronicCheckingMerchantData")
    public JAXBElement<ElectronicCheckingMerchantData> createElectronicCheckingMerchantData(ElectronicCheckingMerchantData value) {
        return new JAXBElement<ElectronicCheckingMerchantData>(_ElectronicCheckingMerchantData_QNAME, ElectronicCheckingMerchantData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PINDebitReturnSupportType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "PINDebitReturnSupportType")
    public JAXBElement<PINDebitReturnSupportType> createPINDebitReturnSupportType(PINDebitReturnSupportType value) {
        return new JAXBElement<PINDebitReturnSupportType>(_PINDebitReturnSupportType_QNAME, PINDebitReturnSupportType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeRestrictedOperation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "TypeRestrictedOperation")
    public JAXBElement<TypeRestrictedOperation> createTypeRestrictedOperation(TypeRestrictedOperation value) {
        return new JAXBElement<TypeRestrictedOperation>(_TypeRestrictedOperation_QNAME, TypeRestrictedOperation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Workflow }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "Workflow")
    public JAXBElement<Workflow> createWorkflow(Workflow value) {
        // Workflow has both a no-argument creator and this wrapper. Calling createWorkflow() with
        // no argument yields an unnamed value, and passing that value here names it "Workflow" in
        // the ServiceInformation namespace.
        return new JAXBElement<Workflow>(_Workflow_QNAME, Workflow.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfBankcardService }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ArrayOfBankcardService")
    public JAXBElement<ArrayOfBankcardService> createArrayOfBankcardService(ArrayOfBankcardService value) {
        return new JAXBElement<ArrayOfBankcardService>(_ArrayOfBankcardService_QNAME, ArrayOfBankcardService.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MerchantProfileTransactionData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "MerchantProfileTransactionData")
    public JAXBElement<MerchantProfileTransactionData> createMerchantProfileTransactionData(MerchantProfileTransactionData value) {
        return new JAXBElement<MerchantProfileTransactionData>(_MerchantProfileTransactionData_QNAME, MerchantProfileTransactionData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfStoredValueService }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ArrayOfStoredValueService")
    public JAXBElement<ArrayOfStoredValueService> createArrayOfStoredValueService(ArrayOfStoredValueService value) {
        return new JAXBElement<ArrayOfStoredValueService>(_ArrayOfStoredValueService_QNAME, ArrayOfStoredValueService.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AccountUpdaterMerchantIds }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "AccountUpdaterMerchantIds")
    public JAXBElement<AccountUpdaterMerchantIds> createAccountUpdaterMerchantIds(AccountUpdaterMerchantIds value) {
        return new JAXBElement<AccountUpdaterMerchantIds>(_AccountUpdaterMerchantIds_QNAME, AccountUpdaterMerchantIds.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfCardBrandIdentifiers_3DSecure }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ArrayOfCardBrandIdentifiers_3DSecure")
    public JAXBElement<ArrayOfCardBrandIdentifiers_3DSecure> createArrayOfCardBrandIdentifiers_3DSecure(ArrayOfCardBrandIdentifiers_3DSecure value) {
        return new JAXBElement<ArrayOfCardBrandIdentifiers_3DSecure>(_ArrayOfCardBrandIdentifiers_3DSecure_QNAME, ArrayOfCardBrandIdentifiers_3DSecure.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PinDebitUndoSupportType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "PinDebitUndoSupportType")
    public JAXBElement<PinDebitUndoSupportType> createPinDebitUndoSupportType(PinDebitUndoSupportType value) {
        return new JAXBElement<PinDebitUndoSupportType>(_PinDebitUndoSupportType_QNAME, PinDebitUndoSupportType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReadCapability }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ReadCapability")
    public JAXBElement<ReadCapability> createReadCapability(ReadCapability value) {
        return new JAXBElement<ReadCapability>(_ReadCapability_QNAME, ReadCapability.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HostedPayments }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "HostedPayments")
    public JAXBElement<HostedPayments> createHostedPayments(HostedPayments value) {
        return new JAXBElement<HostedPayments>(_HostedPayments_QNAME, HostedPayments.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfWorkflowService }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ArrayOfWorkflowService")
    public JAXBElement<ArrayOfWorkflowService> createArrayOfWorkflowService(ArrayOfWorkflowService value) {
        return new JAXBElement<ArrayOfWorkflowService>(_ArrayOfWorkflowService_QNAME, ArrayOfWorkflowService.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TerminalOperator }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "TerminalOperator")
    public JAXBElement<TerminalOperator> createTerminalOperator(TerminalOperator value) {
        return new JAXBElement<TerminalOperator>(_TerminalOperator_QNAME, TerminalOperator.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfWorkflow }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ArrayOfWorkflow")
    public JAXBElement<ArrayOfWorkflow> createArrayOfWorkflow(ArrayOfWorkflow value) {
        return new JAXBElement<ArrayOfWorkflow>(_ArrayOfWorkflow_QNAME, ArrayOfWorkflow.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PINMaxCharacters }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "PINMaxCharacters")
    public JAXBElement<PINMaxCharacters> createPINMaxCharacters(PINMaxCharacters value) {
        return new JAXBElement<PINMaxCharacters>(_PINMaxCharacters_QNAME, PINMaxCharacters.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeISOCurrencyCodeA3 }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "TypeISOCurrencyCodeA3")
    public JAXBElement<TypeISOCurrencyCodeA3> createTypeISOCurrencyCodeA3(TypeISOCurrencyCodeA3 value) {
        return new JAXBElement<TypeISOCurrencyCodeA3>(_TypeISOCurrencyCodeA3_QNAME, TypeISOCurrencyCodeA3.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EmailTemplate }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "EmailTemplate")
    public JAXBElement<EmailTemplate> createEmailTemplate(EmailTemplate value) {
        return new JAXBElement<EmailTemplate>(_EmailTemplate_QNAME, EmailTemplate.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BankcardServiceAVSData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "BankcardServiceAVSData")
    public JAXBElement<BankcardServiceAVSData> createBankcardServiceAVSData(BankcardServiceAVSData value) {
        return new JAXBElement<BankcardServiceAVSData>(_BankcardServiceAVSData_QNAME, BankcardServiceAVSData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeStateProvince }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "TypeStateProvince")
    public JAXBElement<TypeStateProvince> createTypeStateProvince(TypeStateProvince value) {
        return new JAXBElement<TypeStateProvince>(_TypeStateProvince_QNAME, TypeStateProvince.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeISOLanguageCodeA3 }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "TypeISOLanguageCodeA3")
    public JAXBElement<TypeISOLanguageCodeA3> createTypeISOLanguageCodeA3(TypeISOLanguageCodeA3 value) {
        return new JAXBElement<TypeISOLanguageCodeA3>(_TypeISOLanguageCodeA3_QNAME, TypeISOLanguageCodeA3.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Tenders }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "Tenders")
    public JAXBElement<Tenders> createTenders(Tenders value) {
        return new JAXBElement<Tenders>(_Tenders_QNAME, Tenders.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EntryMode }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "EntryMode")
    public JAXBElement<EntryMode> createEntryMode(EntryMode value) {
        return new JAXBElement<EntryMode>(_EntryMode_QNAME, EntryMode.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreditReturnSupportType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "CreditReturnSupportType")
    public JAXBElement<CreditReturnSupportType> createCreditReturnSupportType(CreditReturnSupportType value) {
        return new JAXBElement<CreditReturnSupportType>(_CreditReturnSupportType_QNAME, CreditReturnSupportType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EncryptionMerchantData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "EncryptionMerchantData")
    public JAXBElement<EncryptionMerchantData> createEncryptionMerchantData(EncryptionMerchantData value) {
        return new JAXBElement<EncryptionMerchantData>(_EncryptionMerchantData_QNAME, EncryptionMerchantData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CardDataOutputCapability }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "CardDataOutputCapability")
    public JAXBElement<CardDataOutputCapability> createCardDataOutputCapability(CardDataOutputCapability value) {
        return new JAXBElement<CardDataOutputCapability>(_CardDataOutputCapability_QNAME, CardDataOutputCapability.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeISOCountryCodeA3 }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "TypeISOCountryCodeA3")
    public JAXBElement<TypeISOCountryCodeA3> createTypeISOCountryCodeA3(TypeISOCountryCodeA3 value) {
        return new JAXBElement<TypeISOCountryCodeA3>(_TypeISOCountryCodeA3_QNAME, TypeISOCountryCodeA3.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BankcardService }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "BankcardService")
    public JAXBElement<BankcardService> createBankcardService(BankcardService value) {
        return new JAXBElement<BankcardService>(_BankcardService_QNAME, BankcardService.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BankcardTransactionDataDefaults }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "BankcardTransactionDataDefaults")
    public JAXBElement<BankcardTransactionDataDefaults> createBankcardTransactionDataDefaults(BankcardTransactionDataDefaults value) {
        return new JAXBElement<BankcardTransactionDataDefaults>(_BankcardTransactionDataDefaults_QNAME, BankcardTransactionDataDefaults.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfTypeRestrictedOperation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ArrayOfTypeRestrictedOperation")
    public JAXBElement<ArrayOfTypeRestrictedOperation> createArrayOfTypeRestrictedOperation(ArrayOfTypeRestrictedOperation value) {
        return new JAXBElement<ArrayOfTypeRestrictedOperation>(_ArrayOfTypeRestrictedOperation_QNAME, ArrayOfTypeRestrictedOperation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StoredValueMerchantData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "StoredValueMerchantData")
    public JAXBElement<StoredValueMerchantData> createStoredValueMerchantData(StoredValueMerchantData value) {
        return new JAXBElement<StoredValueMerchantData>(_StoredValueMerchantData_QNAME, StoredValueMerchantData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApplicationLocation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ApplicationLocation")
    public JAXBElement<ApplicationLocation> createApplicationLocation(ApplicationLocation value) {
        return new JAXBElement<ApplicationLocation>(_ApplicationLocation_QNAME, ApplicationLocation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HardwareType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "HardwareType")
    public JAXBElement<HardwareType> createHardwareType(HardwareType value) {
        return new JAXBElement<HardwareType>(_HardwareType_QNAME, HardwareType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PartialApprovalSupportType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "PartialApprovalSupportType")
    public JAXBElement<PartialApprovalSupportType> createPartialApprovalSupportType(PartialApprovalSupportType value) {
        return new JAXBElement<PartialApprovalSupportType>(_PartialApprovalSupportType_QNAME, PartialApprovalSupportType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ElectronicCheckingService }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ElectronicCheckingService")
    public JAXBElement<ElectronicCheckingService> createElectronicCheckingService(ElectronicCheckingService value) {
        return new JAXBElement<ElectronicCheckingService>(_ElectronicCheckingService_QNAME, ElectronicCheckingService.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CloseBatch }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "CloseBatch")
    public JAXBElement<CloseBatch> createCloseBatch(CloseBatch value) {
        return new JAXBElement<CloseBatch>(_CloseBatch_QNAME, CloseBatch.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BatchAssignmentSupport }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "BatchAssignmentSupport")
    public JAXBElement<BatchAssignmentSupport> createBatchAssignmentSupport(BatchAssignmentSupport value) {
        return new JAXBElement<BatchAssignmentSupport>(_BatchAssignmentSupport_QNAME, BatchAssignmentSupport.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeScope }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "TypeScope")
    public JAXBElement<TypeScope> createTypeScope(TypeScope value) {
        return new JAXBElement<TypeScope>(_TypeScope_QNAME, TypeScope.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RequestAdvice }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "RequestAdvice")
    public JAXBElement<RequestAdvice> createRequestAdvice(RequestAdvice value) {
        return new JAXBElement<RequestAdvice>(_RequestAdvice_QNAME, RequestAdvice.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ServiceInformation }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ServiceInformation")
    public JAXBElement<ServiceInformation> createServiceInformation(ServiceInformation value) {
        // This wraps under the element name "ServiceInformation", which is also the last segment
        // of the namespace URI. The element name is only the local part, and the namespace stays
        // the full URI.
        return new JAXBElement<ServiceInformation>(_ServiceInformation_QNAME, ServiceInformation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ApplicationData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ApplicationData")
    public JAXBElement<ApplicationData> createApplicationData(ApplicationData value) {
        return new JAXBElement<ApplicationData>(_ApplicationData_QNAME, ApplicationData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CardBrand3DSecureProgram }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "CardBrand3DSecureProgram")
    public JAXBElement<CardBrand3DSecureProgram> createCardBrand3DSecureProgram(CardBrand3DSecureProgram value) {
        return new JAXBElement<CardBrand3DSecureProgram>(_CardBrand3DSecureProgram_QNAME, CardBrand3DSecureProgram.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RequestACI }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "RequestACI")
    public JAXBElement<RequestACI> createRequestACI(RequestACI value) {
        return new JAXBElement<RequestACI>(_RequestACI_QNAME, RequestACI.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfMerchantProfile }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ArrayOfMerchantProfile")
    public JAXBElement<ArrayOfMerchantProfile> createArrayOfMerchantProfile(ArrayOfMerchantProfile value) {
        return new JAXBElement<ArrayOfMerchantProfile>(_ArrayOfMerchantProfile_QNAME, ArrayOfMerchantProfile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QueryRejectedSupportType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "QueryRejectedSupportType")
    public JAXBElement<QueryRejectedSupportType> createQueryRejectedSupportType(QueryRejectedSupportType value) {
        return new JAXBElement<QueryRejectedSupportType>(_QueryRejectedSupportType_QNAME, QueryRejectedSupportType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PurchaseCardLevel }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "PurchaseCardLevel")
    public JAXBElement<PurchaseCardLevel> createPurchaseCardLevel(PurchaseCardLevel value) {
        return new JAXBElement<PurchaseCardLevel>(_PurchaseCardLevel_QNAME, PurchaseCardLevel.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EMVTerminalData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "EMVTerminalData")
    public JAXBElement<EMVTerminalData> createEMVTerminalData(EMVTerminalData value) {
        return new JAXBElement<EMVTerminalData>(_EMVTerminalData_QNAME, EMVTerminalData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TerminalOutputCapability }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "TerminalOutputCapability")
    public JAXBElement<TerminalOutputCapability> createTerminalOutputCapability(TerminalOutputCapability value) {
        return new JAXBElement<TerminalOutputCapability>(_TerminalOutputCapability_QNAME, TerminalOutputCapability.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreditReversalSupportType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "CreditReversalSupportType")
    public JAXBElement<CreditReversalSupportType> createCreditReversalSupportType(CreditReversalSupportType value) {
        return new JAXBElement<CreditReversalSupportType>(_CreditReversalSupportType_QNAME, CreditReversalSupportType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreditAuthorizeSupportType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "CreditAuthorizeSupportType")
    public JAXBElement<CreditAuthorizeSupportType> createCreditAuthorizeSupportType(CreditAuthorizeSupportType value) {
        return new JAXBElement<CreditAuthorizeSupportType>(_CreditAuthorizeSupportType_QNAME, CreditAuthorizeSupportType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EncryptionService }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "EncryptionService")
    public JAXBElement<EncryptionService> createEncryptionService(EncryptionService value) {
        return new JAXBElement<EncryptionService>(_EncryptionService_QNAME, EncryptionService.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StoredValueService }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "StoredValueService")
    public JAXBElement<StoredValueService> createStoredValueService(StoredValueService value) {
        return new JAXBElement<StoredValueService>(_StoredValueService_QNAME, StoredValueService.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CardBrandIdentifiers_3DSecure }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "CardBrandIdentifiers_3DSecure")
    public JAXBElement<CardBrandIdentifiers_3DSecure> createCardBrandIdentifiers_3DSecure(CardBrandIdentifiers_3DSecure value) {
        return new JAXBElement<CardBrandIdentifiers_3DSecure>(_CardBrandIdentifiers_3DSecure_QNAME, CardBrandIdentifiers_3DSecure.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ServiceCredentials }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ServiceCredentials")
    public JAXBElement<ServiceCredentials> createServiceCredentials(ServiceCredentials value) {
        return new JAXBElement<ServiceCredentials>(_ServiceCredentials_QNAME, ServiceCredentials.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IndustryType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "IndustryType")
    public JAXBElement<IndustryType> createIndustryType(IndustryType value) {
        return new JAXBElement<IndustryType>(_IndustryType_QNAME, IndustryType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeEmailFont }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "TypeEmailFont")
    public JAXBElement<TypeEmailFont> createTypeEmailFont(TypeEmailFont value) {
        return new JAXBElement<TypeEmailFont>(_TypeEmailFont_QNAME, TypeEmailFont.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeRuleCategory }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "TypeRuleCategory")
    public JAXBElement<TypeRuleCategory> createTypeRuleCategory(TypeRuleCategory value) {
        return new JAXBElement<TypeRuleCategory>(_TypeRuleCategory_QNAME, TypeRuleCategory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArrayOfTypeRuleCategory }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ArrayOfTypeRuleCategory")
    public JAXBElement<ArrayOfTypeRuleCategory> createArrayOfTypeRuleCategory(ArrayOfTypeRuleCategory value) {
        return new JAXBElement<ArrayOfTypeRuleCategory>(_ArrayOfTypeRuleCategory_QNAME, ArrayOfTypeRuleCategory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CardholderAuthenticationCapability }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "CardholderAuthenticationCapability")
    public JAXBElement<CardholderAuthenticationCapability> createCardholderAuthenticationCapability(CardholderAuthenticationCapability value) {
        return new JAXBElement<CardholderAuthenticationCapability>(_CardholderAuthenticationCapability_QNAME, CardholderAuthenticationCapability.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TrackDataSupportType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "TrackDataSupportType")
    public JAXBElement<TrackDataSupportType> createTrackDataSupportType(TrackDataSupportType value) {
        return new JAXBElement<TrackDataSupportType>(_TrackDataSupportType_QNAME, TrackDataSupportType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PINCapability }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "PINCapability")
    public JAXBElement<PINCapability> createPINCapability(PINCapability value) {
        return new JAXBElement<PINCapability>(_PINCapability_QNAME, PINCapability.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeFileType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "TypeFileType")
    public JAXBElement<TypeFileType> createTypeFileType(TypeFileType value) {
        return new JAXBElement<TypeFileType>(_TypeFileType_QNAME, TypeFileType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Operations }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "Operations")
    public JAXBElement<Operations> createOperations(Operations value) {
        return new JAXBElement<Operations>(_Operations_QNAME, Operations.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WorkflowService }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "WorkflowService")
    public JAXBElement<WorkflowService> createWorkflowService(WorkflowService value) {
        return new JAXBElement<WorkflowService>(_WorkflowService_QNAME, WorkflowService.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MerchantProfile }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "MerchantProfile")
    public JAXBElement<MerchantProfile> createMerchantProfile(MerchantProfile value) {
        return new JAXBElement<MerchantProfile>(_MerchantProfile_QNAME, MerchantProfile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link MerchantProfileMerchantData }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "MerchantProfileMerchantData")
    public JAXBElement<MerchantProfileMerchantData> createMerchantProfileMerchantData(MerchantProfileMerchantData value) {
        return new JAXBElement<MerchantProfileMerchantData>(_MerchantProfileMerchantData_QNAME, MerchantProfileMerchantData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EncryptionType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "EncryptionType")
    public JAXBElement<EncryptionType> createEncryptionType(EncryptionType value) {
        return new JAXBElement<EncryptionType>(_EncryptionType_QNAME, EncryptionType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TenderType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "TenderType")
    public JAXBElement<TenderType> createTenderType(TenderType value) {
        // The factory methods appear in no particular order, and adding or removing one does not
        // depend on where it sits. Each new global element needs a matching QName constant and an
        // @XmlElementDecl with the same namespace and name. Without that entry, JAXB cannot map
        // that element name to its Java type.
        return new JAXBElement<TenderType>(_TenderType_QNAME, TenderType.class, null, value);
    }

}
