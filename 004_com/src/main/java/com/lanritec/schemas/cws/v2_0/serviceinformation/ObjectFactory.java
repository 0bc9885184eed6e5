/*
 * Tells JAXB how to build the Java objects of this package and which global XML elements of the
 * ServiceInformation namespace map to which of those types. No-argument create methods return a
 * new instance made by the class's no-argument constructor. One-argument overloads, each marked
 * with @XmlElementDecl, wrap a given value in a JAXBElement that carries a fixed element QName,
 * the class as declared type and a global scope. The static QName constants are built once when
 * the class loads and are its only state, so any instance of the factory behaves the same. The
 * runtime reads these declarations when a JAXBContext is created for this package, then uses them
 * to name elements when marshalling and to pick the Java type when unmarshalling.
 */
package com.lanritec.schemas.cws.v2_0.serviceinformation;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName _ArrayOfElectronicCheckingService_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ArrayOfElectronicCheckingService");
    private static final QName _BankcardMerchantData_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "BankcardMerchantData");
    private static final QName _AddressInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "AddressInfo");
    private static final QName _CustomerPresent_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "CustomerPresent");
    private static final QName _ElectronicCheckingMerchantData_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ElectronicCheckingMerchantData");
    /**
     * Local parts are case sensitive in XML, so PINDebitReturnSupportType here and
     * PinDebitUndoSupportType a few lines down differ in capitalisation as well as wording. Each
     * must stay spelled exactly as it is and match its annotation letter for letter, or elements
     * stop round-tripping.
     */
    private static final QName _PINDebitReturnSupportType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "PINDebitReturnSupportType");
    private static final QName _Workflow_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "Workflow");
    private static final QName _ArrayOfBankcardService_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ArrayOfBankcardService");
    private static final QName _MerchantProfileTransactionData_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "MerchantProfileTransactionData");
    private static final QName _ArrayOfStoredValueService_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ArrayOfStoredValueService");
    private static final QName _PinDebitUndoSupportType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "PinDebitUndoSupportType");
    private static final QName _ReadCapability_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ReadCapability");
    private static final QName _ArrayOfWorkflowService_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ArrayOfWorkflowService");
    private static final QName _ArrayOfWorkflow_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ArrayOfWorkflow");
    /**
     * Type-prefixed names such as this one and the state, language and country ones below are also
     * declared as global elements. A value of each of these types can therefore be marshalled as a
     * standalone element of its own through the matching wrapper.
     */
    private static final QName _TypeISOCurrencyCodeA3_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "TypeISOCurrencyCodeA3");
    private static final QName _BankcardServiceAVSData_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "BankcardServiceAVSData");
    private static final QName _TypeStateProvince_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "TypeStateProvince");
    private static final QName _TypeISOLanguageCodeA3_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "TypeISOLanguageCodeA3");
    private static final QName _Tenders_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "Tenders");
    private static final QName _EntryMode_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "EntryMode");
    private static final QName _CreditReturnSupportType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "CreditReturnSupportType");
    private static final QName _BankcardService_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "BankcardService");
    private static final QName _TypeISOCountryCodeA3_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "TypeISOCountryCodeA3");
    private static final QName _BankcardTransactionDataDefaults_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "BankcardTransactionDataDefaults");
    private static final QName _StoredValueMerchantData_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "StoredValueMerchantData");
    private static final QName _ApplicationLocation_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ApplicationLocation");
    private static final QName _HardwareType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "HardwareType");
    private static final QName _PartialApprovalSupportType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "PartialApprovalSupportType");
    private static final QName _ElectronicCheckingService_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ElectronicCheckingService");
    /**
     * CloseBatch has a wrapping factory further down but no no-argument factory in this class. The
     * wrapper is the only thing this registry offers for it, and the instance to wrap has to be
     * obtained some other way.
     */
    private static final QName _CloseBatch_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "CloseBatch");
    private static final QName _BatchAssignmentSupport_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "BatchAssignmentSupport");
    private static final QName _RequestAdvice_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "RequestAdvice");
    /**
     * This constant shares its local part with the class ServiceInformation and names the element
     * that createServiceInformation(ServiceInformation) produces.
     */
    private static final QName _ServiceInformation_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ServiceInformation");
    private static final QName _ApplicationData_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ApplicationData");
    private static final QName _RequestACI_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "RequestACI");
    private static final QName _ArrayOfMerchantProfile_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "ArrayOfMerchantProfile");
    private static final QName _QueryRejectedSupportType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "QueryRejectedSupportType");
    private static final QName _PurchaseCardLevel_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "PurchaseCardLevel");
    private static final QName _CreditReversalSupportType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "CreditReversalSupportType");
    private static final QName _CreditAuthorizeSupportType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "CreditAuthorizeSupportType");
    private static final QName _StoredValueService_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "StoredValueService");
    private static final QName _IndustryType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "IndustryType");
    private static final QName _TrackDataSupportType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "TrackDataSupportType");
    private static final QName _PINCapability_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "PINCapability");
    private static final QName _Operations_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "Operations");
    private static final QName _WorkflowService_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "WorkflowService");
    private static final QName _MerchantProfile_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "MerchantProfile");
    private static final QName _MerchantProfileMerchantData_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "MerchantProfileMerchantData");
    private static final QName _EncryptionType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "EncryptionType");
    private static final QName _TenderType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", "TenderType");

    /**
     * Each no-argument factory just calls the class's public no-argument constructor and returns
     * the new object. The result is the same as writing new ValidateMerchantProfile() directly.
     * Fields hold whatever initial values that class gives them and are set later through its
     * accessors.
     */
    public ValidateMerchantProfile createValidateMerchantProfile() {
        return new ValidateMerchantProfile();
    }

    /**
     * ApplicationData has both this plain factory and a wrapping one further down. The plain one
     * gives an object with no element name attached, which suits use as a property of another
     * object. The wrapper is needed when the object must be marshalled as a named element on its
     * own and its class carries no element name itself.
     */
    public ApplicationData createApplicationData() {
        return new ApplicationData();
    }

    /**
     * Response objects like this one come out of the factory with nothing set by it. The values
     * they carry come from unmarshalling a reply or from code that fills them afterwards.
     */
    public IsMerchantProfileInitializedResponse createIsMerchantProfileInitializedResponse() {
        return new IsMerchantProfileInitializedResponse();
    }

    public SaveMerchantProfiles createSaveMerchantProfiles() {
        return new SaveMerchantProfiles();
    }

    public ChangeEmailForServiceKeyResponse createChangeEmailForServiceKeyResponse() {
        return new ChangeEmailForServiceKeyResponse();
    }

    /**
     * createBankcardMerchantData() and createBankcardMerchantData(BankcardMerchantData) are
     * overloads with different return types. The argument count at a call site decides whether it
     * gets the bare data object or a JAXBElement around it, so adding or dropping the argument
     * changes the type the caller receives.
     */
    public BankcardMerchantData createBankcardMerchantData() {
        return new BankcardMerchantData();
    }

    public WorkflowService createWorkflowService() {
        return new WorkflowService();
    }

    /**
     * An ArrayOf container obtained here is a fresh object. Items are added through the
     * container's own accessors, which this registry never touches.
     */
    public ArrayOfStoredValueService createArrayOfStoredValueService() {
        return new ArrayOfStoredValueService();
    }

    public ChangePasswordForServiceKeyResponse createChangePasswordForServiceKeyResponse() {
        return new ChangePasswordForServiceKeyResponse();
    }

    public ServiceInformation createServiceInformation() {
        return new ServiceInformation();
    }

    public BankcardServiceAVSData createBankcardServiceAVSData() {
        return new BankcardServiceAVSData();
    }

    /**
     * Both the call type and its Response type are built here with no arguments. The pairing
     * between a request and its reply exists only in the names; nothing in this factory links the
     * two objects.
     */
    public SignOnWithUsernamePasswordForServiceKeyResponse createSignOnWithUsernamePasswordForServiceKeyResponse() {
        return new SignOnWithUsernamePasswordForServiceKeyResponse();
    }

    public DeleteMerchantProfile createDeleteMerchantProfile() {
        return new DeleteMerchantProfile();
    }

    public BankcardTransactionDataDefaults createBankcardTransactionDataDefaults() {
        return new BankcardTransactionDataDefaults();
    }

    public Operations createOperations() {
        return new Operations();
    }

    public ElectronicCheckingMerchantData createElectronicCheckingMerchantData() {
        return new ElectronicCheckingMerchantData();
    }

    public GetMerchantProfileResponse createGetMerchantProfileResponse() {
        return new GetMerchantProfileResponse();
    }

    public DeleteApplicationData createDeleteApplicationData() {
        return new DeleteApplicationData();
    }

    public ElectronicCheckingService createElectronicCheckingService() {
        return new ElectronicCheckingService();
    }

    public GetApplicationDataResponse createGetApplicationDataResponse() {
        return new GetApplicationDataResponse();
    }

    /**
     * MerchantProfile appears three ways in this registry: as a bare object here, as a named
     * element via createMerchantProfile(MerchantProfile), and as the item type implied by
     * ArrayOfMerchantProfile, which has its own pair of factories.
     */
    public MerchantProfile createMerchantProfile() {
        return new MerchantProfile();
    }

    public SignOnWithTokenResponse createSignOnWithTokenResponse() {
        return new SignOnWithTokenResponse();
    }


    /**
     * Credential-changing calls and their responses are created with no arguments. Any password,
     * username or key text is set by the caller afterwards, and this factory neither reads nor
     * stores it.
     */
    public ChangePasswordForServiceKey createChangePasswordForServiceKey() {
        return new ChangePasswordForServiceKey();
    }

    public GetPasswordExpirationForServiceKey createGetPasswordExpirationForServiceKey() {
        return new GetPasswordExpirationForServiceKey();
    }

    public SignOnWithUsernamePasswordForServiceKey createSignOnWithUsernamePasswordForServiceKey() {
        return new SignOnWithUsernamePasswordForServiceKey();
    }

    public ChangeUsernameForServiceKeyResponse createChangeUsernameForServiceKeyResponse() {
        return new ChangeUsernameForServiceKeyResponse();
    }

    public GetServiceInformation createGetServiceInformation() {
        return new GetServiceInformation();
    }

    /**
     * Workflow, WorkflowService and their two ArrayOf containers each have a plain factory here
     * and a wrapping one below. Any of the four can be built bare or sent as a named element of
     * its own.
     */
    public Workflow createWorkflow() {
        return new Workflow();
    }

    public ArrayOfElectronicCheckingService createArrayOfElectronicCheckingService() {
        return new ArrayOfElectronicCheckingService();
    }

    public ArrayOfBankcardService createArrayOfBankcardService() {
        return new ArrayOfBankcardService();
    }

    public ArrayOfWorkflowService createArrayOfWorkflowService() {
        return new ArrayOfWorkflowService();
    }

    public GetMerchantProfiles createGetMerchantProfiles() {
        return new GetMerchantProfiles();
    }

    public ResetPasswordForServiceKeyResponse createResetPasswordForServiceKeyResponse() {
        return new ResetPasswordForServiceKeyResponse();
    }

    public BankcardService createBankcardService() {
        return new BankcardService();
    }

    public AddressInfo createAddressInfo() {
        return new AddressInfo();
    }

    public StoredValueMerchantData createStoredValueMerchantData() {
        return new StoredValueMerchantData();
    }

    /**
     * GetMerchantProfileIds, GetMerchantProfiles and GetMerchantProfilesByProfileId are separate
     * classes with separate factories. Calling the wrong one yields a different request type, not
     * a differently configured instance of the same type.
     */
    public GetMerchantProfileIds createGetMerchantProfileIds() {
        return new GetMerchantProfileIds();
    }

    public IsMerchantProfileInitialized createIsMerchantProfileInitialized() {
        return new IsMerchantProfileInitialized();
    }

    public StoredValueService createStoredValueService() {
        return new StoredValueService();
    }

    public ChangeEmailForServiceKey createChangeEmailForServiceKey() {
        return new ChangeEmailForServiceKey();
    }

    public GetMerchantProfilesByProfileId createGetMerchantProfilesByProfileId() {
        return new GetMerchantProfilesByProfileId();
    }

    public SignOnWithToken createSignOnWithToken() {
        return new SignOnWithToken();
    }

    public GetApplicationData createGetApplicationData() {
        return new GetApplicationData();
    }

    /**
     * Tenders has a plain factory here, while TenderType, a different name and type, has only a
     * wrapping one at the end of the class. The two are not interchangeable when building
     * elements.
     */
    public Tenders createTenders() {
        return new Tenders();
    }

    public ChangeUsernameForServiceKey createChangeUsernameForServiceKey() {
        return new ChangeUsernameForServiceKey();
    }

    public GetPasswordExpirationForServiceKeyResponse createGetPasswordExpirationForServiceKeyResponse() {
        return new GetPasswordExpirationForServiceKeyResponse();
    }

    public ArrayOfWorkflow createArrayOfWorkflow() {
        return new ArrayOfWorkflow();
    }

    public DeleteApplicationDataResponse createDeleteApplicationDataResponse() {
        return new DeleteApplicationDataResponse();
    }

    public GetMerchantProfileIdsResponse createGetMerchantProfileIdsResponse() {
        return new GetMerchantProfileIdsResponse();
    }

    public ValidateMerchantProfileResponse createValidateMerchantProfileResponse() {
        return new ValidateMerchantProfileResponse();
    }

    public SaveApplicationDataResponse createSaveApplicationDataResponse() {
        return new SaveApplicationDataResponse();
    }

    public GetMerchantProfilesByProfileIdResponse createGetMerchantProfilesByProfileIdResponse() {
        return new GetMerchantProfilesByProfileIdResponse();
    }

    public ArrayOfMerchantProfile createArrayOfMerchantProfile() {
        return new ArrayOfMerchantProfile();
    }

    public SaveMerchantProfilesResponse createSaveMerchantProfilesResponse() {
        return new SaveMerchantProfilesResponse();
    }

    /**
     * MerchantProfileMerchantData here and MerchantProfileTransactionData just below are separate
     * types. Each has its own plain factory, its own wrapping factory and its own QName constant.
     */
    public MerchantProfileMerchantData createMerchantProfileMerchantData() {
        return new MerchantProfileMerchantData();
    }

    public GetMerchantProfilesResponse createGetMerchantProfilesResponse() {
        return new GetMerchantProfilesResponse();
    }

    public MerchantProfileTransactionData createMerchantProfileTransactionData() {
        return new MerchantProfileTransactionData();
    }

    public ResetPasswordForServiceKey createResetPasswordForServiceKey() {
        return new ResetPasswordForServiceKey();
    }

    public GetMerchantProfile createGetMerchantProfile() {
        return new GetMerchantProfile();
    }

    public GetServiceInformationResponse createGetServiceInformationResponse() {
        return new GetServiceInformationResponse();
    }

    public DeleteMerchantProfileResponse createDeleteMerchantProfileResponse() {
        return new DeleteMerchantProfileResponse();
    }

    /**
     * SaveApplicationData is the last plain factory. Every method after it is the annotated,
     * wrapping kind, which is the part of this class the runtime reads for element names.
     */
    public SaveApplicationData createSaveApplicationData() {
        return new SaveApplicationData();
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ArrayOfElectronicCheckingService")
    public JAXBElement<ArrayOfElectronicCheckingService> createArrayOfElectronicCheckingService(ArrayOfElectronicCheckingService value) {
        return new JAXBElement<ArrayOfElectronicCheckingService>(_ArrayOfElectronicCheckingService_QNAME, ArrayOfElectronicCheckingService.class, null, value);
    }


    /**
     * When the unmarshaller meets a BankcardMerchantData element in this namespace, it uses this
     * declaration to return a JAXBElement whose declared type is BankcardMerchantData. Callers
     * then call getValue() on that element to reach the data object.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "BankcardMerchantData")
    public JAXBElement<BankcardMerchantData> createBankcardMerchantData(BankcardMerchantData value) {
        return new JAXBElement<BankcardMerchantData>(_BankcardMerchantData_QNAME, BankcardMerchantData.class, null, value);
    }


    /**
     * As a worked case, marshalling createAddressInfo(info) writes an element whose local name is
     * AddressInfo in the ServiceInformation namespace, with info's content inside. Handing info to
     * a marshaller directly would instead need an element name from the AddressInfo class itself.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "AddressInfo")
    public JAXBElement<AddressInfo> createAddressInfo(AddressInfo value) {
        return new JAXBElement<AddressInfo>(_AddressInfo_QNAME, AddressInfo.class, null, value);
    }

    /**
     * CustomerPresent is among the types that have only this wrapping method in the registry and
     * no no-argument factory. A value must already exist before it can be wrapped here.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "CustomerPresent")
    public JAXBElement<CustomerPresent> createCustomerPresent(CustomerPresent value) {
        return new JAXBElement<CustomerPresent>(_CustomerPresent_QNAME, CustomerPresent.class, null, value);
    }


    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ElectronicCheckingMerchantData")
    public JAXBElement<ElectronicCheckingMerchantData> createElectronicCheckingMerchantData(ElectronicCheckingMerchantData value) {
        return new JAXBElement<ElectronicCheckingMerchantData>(_ElectronicCheckingMerchantData_QNAME, ElectronicCheckingMerchantData.class, null, value);
    }


    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "PINDebitReturnSupportType")
    public JAXBElement<PINDebitReturnSupportType> createPINDebitReturnSupportType(PINDebitReturnSupportType value) {
        return new JAXBElement<PINDebitReturnSupportType>(_PINDebitReturnSupportType_QNAME, PINDebitReturnSupportType.class, null, value);
    }


    /**
     * The Class argument fixes Workflow.class as the declared type of the element. JAXB compares
     * the value's runtime class with it when deciding how to write a value whose class differs
     * from the declared one.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "Workflow")
    public JAXBElement<Workflow> createWorkflow(Workflow value) {
        return new JAXBElement<Workflow>(_Workflow_QNAME, Workflow.class, null, value);
    }


    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ArrayOfBankcardService")
    public JAXBElement<ArrayOfBankcardService> createArrayOfBankcardService(ArrayOfBankcardService value) {
        return new JAXBElement<ArrayOfBankcardService>(_ArrayOfBankcardService_QNAME, ArrayOfBankcardService.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "MerchantProfileTransactionData")
    public JAXBElement<MerchantProfileTransactionData> createMerchantProfileTransactionData(MerchantProfileTransactionData value) {
        return new JAXBElement<MerchantProfileTransactionData>(_MerchantProfileTransactionData_QNAME, MerchantProfileTransactionData.class, null, value);
    }

    /**
     * An ArrayOfStoredValueService that holds no items still produces an element here. This method
     * does not look inside the container and cannot tell an empty one from a filled one.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ArrayOfStoredValueService")
    public JAXBElement<ArrayOfStoredValueService> createArrayOfStoredValueService(ArrayOfStoredValueService value) {
        return new JAXBElement<ArrayOfStoredValueService>(_ArrayOfStoredValueService_QNAME, ArrayOfStoredValueService.class, null, value);
    }


    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "PinDebitUndoSupportType")
    public JAXBElement<PinDebitUndoSupportType> createPinDebitUndoSupportType(PinDebitUndoSupportType value) {
        return new JAXBElement<PinDebitUndoSupportType>(_PinDebitUndoSupportType_QNAME, PinDebitUndoSupportType.class, null, value);
    }


    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ReadCapability")
    public JAXBElement<ReadCapability> createReadCapability(ReadCapability value) {
        return new JAXBElement<ReadCapability>(_ReadCapability_QNAME, ReadCapability.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ArrayOfWorkflowService")
    public JAXBElement<ArrayOfWorkflowService> createArrayOfWorkflowService(ArrayOfWorkflowService value) {
        return new JAXBElement<ArrayOfWorkflowService>(_ArrayOfWorkflowService_QNAME, ArrayOfWorkflowService.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ArrayOfWorkflow")
    public JAXBElement<ArrayOfWorkflow> createArrayOfWorkflow(ArrayOfWorkflow value) {
        return new JAXBElement<ArrayOfWorkflow>(_ArrayOfWorkflow_QNAME, ArrayOfWorkflow.class, null, value);
    }

    /**
     * This wrapper and the other Type-prefixed wrappers take values of their own class, not plain
     * strings. A code held as a String must first be turned into a TypeISOCurrencyCodeA3 before it
     * can be passed here.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "TypeISOCurrencyCodeA3")
    public JAXBElement<TypeISOCurrencyCodeA3> createTypeISOCurrencyCodeA3(TypeISOCurrencyCodeA3 value) {
        return new JAXBElement<TypeISOCurrencyCodeA3>(_TypeISOCurrencyCodeA3_QNAME, TypeISOCurrencyCodeA3.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "BankcardServiceAVSData")
    public JAXBElement<BankcardServiceAVSData> createBankcardServiceAVSData(BankcardServiceAVSData value) {
        return new JAXBElement<BankcardServiceAVSData>(_BankcardServiceAVSData_QNAME, BankcardServiceAVSData.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "TypeStateProvince")
    public JAXBElement<TypeStateProvince> createTypeStateProvince(TypeStateProvince value) {
        return new JAXBElement<TypeStateProvince>(_TypeStateProvince_QNAME, TypeStateProvince.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "TypeISOLanguageCodeA3")
    public JAXBElement<TypeISOLanguageCodeA3> createTypeISOLanguageCodeA3(TypeISOLanguageCodeA3 value) {
        return new JAXBElement<TypeISOLanguageCodeA3>(_TypeISOLanguageCodeA3_QNAME, TypeISOLanguageCodeA3.class, null, value);
    }

    /**
     * The element name Tenders and the declared type Tenders.class are fixed together here. A
     * caller cannot choose a different element name for a Tenders value through this registry.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "Tenders")
    public JAXBElement<Tenders> createTenders(Tenders value) {
        return new JAXBElement<Tenders>(_Tenders_QNAME, Tenders.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "EntryMode")
    public JAXBElement<EntryMode> createEntryMode(EntryMode value) {
        return new JAXBElement<EntryMode>(_EntryMode_QNAME, EntryMode.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "CreditReturnSupportType")
    public JAXBElement<CreditReturnSupportType> createCreditReturnSupportType(CreditReturnSupportType value) {
        return new JAXBElement<CreditReturnSupportType>(_CreditReturnSupportType_QNAME, CreditReturnSupportType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "BankcardService")
    public JAXBElement<BankcardService> createBankcardService(BankcardService value) {
        return new JAXBElement<BankcardService>(_BankcardService_QNAME, BankcardService.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "TypeISOCountryCodeA3")
    public JAXBElement<TypeISOCountryCodeA3> createTypeISOCountryCodeA3(TypeISOCountryCodeA3 value) {
        return new JAXBElement<TypeISOCountryCodeA3>(_TypeISOCountryCodeA3_QNAME, TypeISOCountryCodeA3.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "BankcardTransactionDataDefaults")
    public JAXBElement<BankcardTransactionDataDefaults> createBankcardTransactionDataDefaults(BankcardTransactionDataDefaults value) {
        return new JAXBElement<BankcardTransactionDataDefaults>(_BankcardTransactionDataDefaults_QNAME, BankcardTransactionDataDefaults.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "StoredValueMerchantData")
    public JAXBElement<StoredValueMerchantData> createStoredValueMerchantData(StoredValueMerchantData value) {
        return new JAXBElement<StoredValueMerchantData>(_StoredValueMerchantData_QNAME, StoredValueMerchantData.class, null, value);
    }

    /**
     * ApplicationLocation, HardwareType, IndustryType and the other wrapper-only types below
     * follow the same pattern. The wrapper takes an already-built value and adds only a name, a
     * declared type and a scope.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ApplicationLocation")
    public JAXBElement<ApplicationLocation> createApplicationLocation(ApplicationLocation value) {
        return new JAXBElement<ApplicationLocation>(_ApplicationLocation_QNAME, ApplicationLocation.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "HardwareType")
    public JAXBElement<HardwareType> createHardwareType(HardwareType value) {
        return new JAXBElement<HardwareType>(_HardwareType_QNAME, HardwareType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "PartialApprovalSupportType")
    public JAXBElement<PartialApprovalSupportType> createPartialApprovalSupportType(PartialApprovalSupportType value) {
        return new JAXBElement<PartialApprovalSupportType>(_PartialApprovalSupportType_QNAME, PartialApprovalSupportType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ElectronicCheckingService")
    public JAXBElement<ElectronicCheckingService> createElectronicCheckingService(ElectronicCheckingService value) {
        return new JAXBElement<ElectronicCheckingService>(_ElectronicCheckingService_QNAME, ElectronicCheckingService.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "CloseBatch")
    public JAXBElement<CloseBatch> createCloseBatch(CloseBatch value) {
        return new JAXBElement<CloseBatch>(_CloseBatch_QNAME, CloseBatch.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "BatchAssignmentSupport")
    public JAXBElement<BatchAssignmentSupport> createBatchAssignmentSupport(BatchAssignmentSupport value) {
        return new JAXBElement<BatchAssignmentSupport>(_BatchAssignmentSupport_QNAME, BatchAssignmentSupport.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "RequestAdvice")
    public JAXBElement<RequestAdvice> createRequestAdvice(RequestAdvice value) {
        return new JAXBElement<RequestAdvice>(_RequestAdvice_QNAME, RequestAdvice.class, null, value);
    }

    /**
     * Wrapping a ServiceInformation here gives the element named ServiceInformation. The element
     * name, the type name and the namespace's last segment share the same text, but only the QName
     * constant decides what is written.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ServiceInformation")
    public JAXBElement<ServiceInformation> createServiceInformation(ServiceInformation value) {
        return new JAXBElement<ServiceInformation>(_ServiceInformation_QNAME, ServiceInformation.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ApplicationData")
    public JAXBElement<ApplicationData> createApplicationData(ApplicationData value) {
        return new JAXBElement<ApplicationData>(_ApplicationData_QNAME, ApplicationData.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "RequestACI")
    public JAXBElement<RequestACI> createRequestACI(RequestACI value) {
        return new JAXBElement<RequestACI>(_RequestACI_QNAME, RequestACI.class, null, value);
    }

    /**
     * To send a list of profiles as one element, wrap the container here. Wrapping single profiles
     * one by one with createMerchantProfile gives separate MerchantProfile elements, not an
     * ArrayOfMerchantProfile element.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "ArrayOfMerchantProfile")
    public JAXBElement<ArrayOfMerchantProfile> createArrayOfMerchantProfile(ArrayOfMerchantProfile value) {
        return new JAXBElement<ArrayOfMerchantProfile>(_ArrayOfMerchantProfile_QNAME, ArrayOfMerchantProfile.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "QueryRejectedSupportType")
    public JAXBElement<QueryRejectedSupportType> createQueryRejectedSupportType(QueryRejectedSupportType value) {
        return new JAXBElement<QueryRejectedSupportType>(_QueryRejectedSupportType_QNAME, QueryRejectedSupportType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "PurchaseCardLevel")
    public JAXBElement<PurchaseCardLevel> createPurchaseCardLevel(PurchaseCardLevel value) {
        return new JAXBElement<PurchaseCardLevel>(_PurchaseCardLevel_QNAME, PurchaseCardLevel.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "CreditReversalSupportType")
    public JAXBElement<CreditReversalSupportType> createCreditReversalSupportType(CreditReversalSupportType value) {
        return new JAXBElement<CreditReversalSupportType>(_CreditReversalSupportType_QNAME, CreditReversalSupportType.class, null, value);
    }

    /**
     * CreditAuthorizeSupportType, CreditReversalSupportType and CreditReturnSupportType are three
     * element names with three distinct types. Because each wrapper's parameter type matches its
     * own QName, passing a value to the wrong method fails to compile rather than mislabelling the
     * element.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "CreditAuthorizeSupportType")
    public JAXBElement<CreditAuthorizeSupportType> createCreditAuthorizeSupportType(CreditAuthorizeSupportType value) {
        return new JAXBElement<CreditAuthorizeSupportType>(_CreditAuthorizeSupportType_QNAME, CreditAuthorizeSupportType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "StoredValueService")
    public JAXBElement<StoredValueService> createStoredValueService(StoredValueService value) {
        return new JAXBElement<StoredValueService>(_StoredValueService_QNAME, StoredValueService.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "IndustryType")
    public JAXBElement<IndustryType> createIndustryType(IndustryType value) {
        return new JAXBElement<IndustryType>(_IndustryType_QNAME, IndustryType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "TrackDataSupportType")
    public JAXBElement<TrackDataSupportType> createTrackDataSupportType(TrackDataSupportType value) {
        return new JAXBElement<TrackDataSupportType>(_TrackDataSupportType_QNAME, TrackDataSupportType.class, null, value);
    }

    /**
     * PINCapability keeps its upper-case prefix both in the QName and in the annotation. Renaming
     * it in only one of the two would break the match between writing and reading.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "PINCapability")
    public JAXBElement<PINCapability> createPINCapability(PINCapability value) {
        return new JAXBElement<PINCapability>(_PINCapability_QNAME, PINCapability.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "Operations")
    public JAXBElement<Operations> createOperations(Operations value) {
        return new JAXBElement<Operations>(_Operations_QNAME, Operations.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "WorkflowService")
    public JAXBElement<WorkflowService> createWorkflowService(WorkflowService value) {
        return new JAXBElement<WorkflowService>(_WorkflowService_QNAME, WorkflowService.class, null, value);
    }

    /**
     * This method names only a single MerchantProfile element; its parameter accepts one profile,
     * not a collection.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "MerchantProfile")
    public JAXBElement<MerchantProfile> createMerchantProfile(MerchantProfile value) {
        return new JAXBElement<MerchantProfile>(_MerchantProfile_QNAME, MerchantProfile.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "MerchantProfileMerchantData")
    public JAXBElement<MerchantProfileMerchantData> createMerchantProfileMerchantData(MerchantProfileMerchantData value) {
        return new JAXBElement<MerchantProfileMerchantData>(_MerchantProfileMerchantData_QNAME, MerchantProfileMerchantData.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "EncryptionType")
    public JAXBElement<EncryptionType> createEncryptionType(EncryptionType value) {
        return new JAXBElement<EncryptionType>(_EncryptionType_QNAME, EncryptionType.class, null, value);
    }


    /**
     * Every wrapper, this last one included, builds a new JAXBElement on each call. Two calls with
     * the same argument give two distinct element objects, since nothing is cached in the factory
     * beyond the static QName constants.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/ServiceInformation", name = "TenderType")
    public JAXBElement<TenderType> createTenderType(TenderType value) {
        return new JAXBElement<TenderType>(_TenderType_QNAME, TenderType.class, null, value);
    }
}
