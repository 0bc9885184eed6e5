package com.lanritec.schemas.cws.v2_0.transactions.rest;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.lanritec.schemas.cws.v2_0.transactions.rest package
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _Capture_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "Capture");
    private final static QName _ManageAccountWithProfile_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "ManageAccountWithProfile");
    /**
     * QName is immutable, so these static final constants can be shared by every factory call and
     * every thread without copying.
     */
    private final static QName _Authentication_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "Authentication");
    private final static QName _CaptureSelectiveAsync_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "CaptureSelectiveAsync");
    private final static QName _ReceiptRequest_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "ReceiptRequest");
    private final static QName _SubmitLogo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "SubmitLogo");
    private final static QName _CaptureAllWithProfile_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "CaptureAllWithProfile");
    /**
     * TransactionRequest is declared as a global element with its own QName, like the operation
     * elements, so it can be wrapped and marshalled on its own rather than only inside another
     * element.
     */
    private final static QName _TransactionRequest_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "TransactionRequest");
    private final static QName _CaptureSelective_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "CaptureSelective");
    private final static QName _DisburseWithProfile_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "DisburseWithProfile");
    private final static QName _AuthorizeTransaction_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "AuthorizeTransaction");
    private final static QName _ReturnTransaction_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "ReturnTransaction");
    private final static QName _ReturnById_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "ReturnById");
    private final static QName _FederatedSignOn_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "FederatedSignOn");
    private final static QName _ReturnTransactionWithProfile_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "ReturnTransactionWithProfile");
    private final static QName _CaptureAllAsyncWithProfile_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "CaptureAllAsyncWithProfile");
    private final static QName _SignOn_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "SignOn");
    private final static QName _Acknowledge_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "Acknowledge");
    private final static QName _DisburseTransaction_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "DisburseTransaction");
    private final static QName _ResubmitTransactionWithProfile_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "ResubmitTransactionWithProfile");
    private final static QName _ManageAccount_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "ManageAccount");
    private final static QName _DelegatedSignOn_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "DelegatedSignOn");
    private final static QName _KeyTransaction_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "KeyTransaction");
    private final static QName _SubmitTransaction_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "SubmitTransaction");
    private final static QName _ChangeTransaction_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "ChangeTransaction");
    private final static QName _CaptureAllAsync_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "CaptureAllAsync");
    private final static QName _Undo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "Undo");
    private final static QName _SubmitTransactionWithProfile_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "SubmitTransactionWithProfile");
    private final static QName _AuthorizeAndCaptureTransaction_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "AuthorizeAndCaptureTransaction");
    private final static QName _AuthorizeAndCaptureTransactionWithProfile_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "AuthorizeAndCaptureTransactionWithProfile");
    private final static QName _ManageAccountById_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "ManageAccountById");
    private final static QName _ResubmitTransaction_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "ResubmitTransaction");
    private final static QName _ReturnByIdWithProfile_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "ReturnByIdWithProfile");
    private final static QName _AuthorizeTransactionWithProfile_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "AuthorizeTransactionWithProfile");
    private final static QName _Adjust_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "Adjust");
    private final static QName _CaptureAll_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "CaptureAll");
    /**
     * The namespace string is repeated in every constant and every annotation. A change to the
     * schema namespace must reach all of them, or elements will be split across two namespaces.
     */
    private final static QName _CaptureTransactions_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "CaptureTransactions");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.lanritec.schemas.cws.v2_0.transactions.rest
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CaptureSelectiveAsync }
     * 
     */
    public CaptureSelectiveAsync createCaptureSelectiveAsync() {
        // The no-argument create methods each return a fresh, empty instance with nothing shared
        // between calls. They share their names with the one-argument element factories below;
        // Java resolves the overload by parameter count, so renaming one of a pair breaks that
        // pairing.
        return new CaptureSelectiveAsync();
    }

    /**
     * Create an instance of {@link KeyTransaction }
     * 
     */
    public KeyTransaction createKeyTransaction() {
        return new KeyTransaction();
    }

    /**
     * Create an instance of {@link CaptureAllWithProfile }
     * 
     */
    public CaptureAllWithProfile createCaptureAllWithProfile() {
        return new CaptureAllWithProfile();
    }

    /**
     * Create an instance of {@link DelegatedSignOn }
     * 
     */
    public DelegatedSignOn createDelegatedSignOn() {
        return new DelegatedSignOn();
    }

    /**
     * Create an instance of {@link AuthorizeAndCaptureTransactionWithProfile }
     * 
     */
    public AuthorizeAndCaptureTransactionWithProfile createAuthorizeAndCaptureTransactionWithProfile() {
        return new AuthorizeAndCaptureTransactionWithProfile();
    }

    /**
     * Create an instance of {@link Authentication }
     * 
     */
    public Authentication createAuthentication() {
        return new Authentication();
    }

    /**
     * Create an instance of {@link Adjust }
     * 
     */
    public Adjust createAdjust() {
        return new Adjust();
    }

    /**
     * Create an instance of {@link Acknowledge }
     * 
     */
    public Acknowledge createAcknowledge() {
        return new Acknowledge();
    }

    /**
     * Create an instance of {@link ManageAccount }
     * 
     */
    public ManageAccount createManageAccount() {
        return new ManageAccount();
    }

    /**
     * Create an instance of {@link SubmitLogo }
     * 
     */
    public SubmitLogo createSubmitLogo() {
        return new SubmitLogo();
    }

    /**
     * Create an instance of {@link ManageAccountWithProfile }
     * 
     */
    public ManageAccountWithProfile createManageAccountWithProfile() {
        return new ManageAccountWithProfile();
    }

    /**
     * Create an instance of {@link SignOn }
     * 
     */
    public SignOn createSignOn() {
        return new SignOn();
    }

    /**
     * Create an instance of {@link Capture }
     * 
     */
    public Capture createCapture() {
        return new Capture();
    }

    /**
     * Create an instance of {@link AuthorizeAndCaptureTransaction }
     * 
     */
    public AuthorizeAndCaptureTransaction createAuthorizeAndCaptureTransaction() {
        return new AuthorizeAndCaptureTransaction();
    }

    /**
     * Create an instance of {@link CaptureAllAsyncWithProfile }
     * 
     */
    public CaptureAllAsyncWithProfile createCaptureAllAsyncWithProfile() {
        return new CaptureAllAsyncWithProfile();
    }

    /**
     * Create an instance of {@link ResubmitTransactionWithProfile }
     * 
     */
    public ResubmitTransactionWithProfile createResubmitTransactionWithProfile() {
        return new ResubmitTransactionWithProfile();
    }

    /**
     * Create an instance of {@link FederatedSignOn }
     * 
     */
    public FederatedSignOn createFederatedSignOn() {
        return new FederatedSignOn();
    }

    /**
     * Create an instance of {@link AuthorizeTransactionWithProfile }
     * 
     */
    public AuthorizeTransactionWithProfile createAuthorizeTransactionWithProfile() {
        return new AuthorizeTransactionWithProfile();
    }

    /**
     * Create an instance of {@link ReturnByIdWithProfile }
     * 
     */
    public ReturnByIdWithProfile createReturnByIdWithProfile() {
        return new ReturnByIdWithProfile();
    }

    /**
     * Create an instance of {@link ReturnById }
     * 
     */
    public ReturnById createReturnById() {
        return new ReturnById();
    }

    /**
     * Create an instance of {@link ReturnTransactionWithProfile }
     * 
     */
    public ReturnTransactionWithProfile createReturnTransactionWithProfile() {
        return new ReturnTransactionWithProfile();
    }

    /**
     * Create an instance of {@link SubmitTransactionWithProfile }
     * 
     */
    public SubmitTransactionWithProfile createSubmitTransactionWithProfile() {
        return new SubmitTransactionWithProfile();
    }

    /**
     * Create an instance of {@link ReceiptRequest }
     * 
     */
    public ReceiptRequest createReceiptRequest() {
        return new ReceiptRequest();
    }

    /**
     * Create an instance of {@link Undo }
     * 
     */
    public Undo createUndo() {
        return new Undo();
    }

    /**
     * Create an instance of {@link ReturnTransaction }
     * 
     */
    public ReturnTransaction createReturnTransaction() {
        return new ReturnTransaction();
    }

    /**
     * Create an instance of {@link CaptureTransactions }
     * 
     */
    public CaptureTransactions createCaptureTransactions() {
        return new CaptureTransactions();
    }

    /**
     * Create an instance of {@link ResubmitTransaction }
     * 
     */
    public ResubmitTransaction createResubmitTransaction() {
        return new ResubmitTransaction();
    }

    /**
     * Create an instance of {@link DisburseTransaction }
     * 
     */
    public DisburseTransaction createDisburseTransaction() {
        return new DisburseTransaction();
    }

    /**
     * Create an instance of {@link CaptureAllAsync }
     * 
     */
    public CaptureAllAsync createCaptureAllAsync() {
        return new CaptureAllAsync();
    }

    /**
     * Create an instance of {@link AuthorizeTransaction }
     * 
     */
    public AuthorizeTransaction createAuthorizeTransaction() {
        return new AuthorizeTransaction();
    }

    /**
     * Create an instance of {@link ChangeTransaction }
     * 
     */
    public ChangeTransaction createChangeTransaction() {
        return new ChangeTransaction();
    }

    /**
     * Create an instance of {@link ManageAccountById }
     * 
     */
    public ManageAccountById createManageAccountById() {
        return new ManageAccountById();
    }

    /**
     * Create an instance of {@link DisburseWithProfile }
     * 
     */
    public DisburseWithProfile createDisburseWithProfile() {
        return new DisburseWithProfile();
    }

    /**
     * Create an instance of {@link CaptureSelective }
     * 
     */
    public CaptureSelective createCaptureSelective() {
        return new CaptureSelective();
    }

    /**
     * Create an instance of {@link TransactionRequest }
     * 
     */
    public TransactionRequest createTransactionRequest() {
        return new TransactionRequest();
    }

    /**
     * Create an instance of {@link CaptureAll }
     * 
     */
    public CaptureAll createCaptureAll() {
        return new CaptureAll();
    }

    /**
     * Create an instance of {@link SubmitTransaction }
     * 
     */
    public SubmitTransaction createSubmitTransaction() {
        return new SubmitTransaction();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Capture }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "Capture")
    public JAXBElement<Capture> createCapture(Capture value) {
        // The null scope makes this a global (top-level) element rather than one local to an
        // enclosing type, so it can be the root of a marshalled document. The declared type is the
        // class literal, not value.getClass(), so a subclass passed in is still declared as
        // Capture.
        return new JAXBElement<Capture>(_Capture_QNAME, Capture.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ManageAccountWithProfile }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "ManageAccountWithProfile")
    public JAXBElement<ManageAccountWithProfile> createManageAccountWithProfile(ManageAccountWithProfile value) {
        return new JAXBElement<ManageAccountWithProfile>(_ManageAccountWithProfile_QNAME, ManageAccountWithProfile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Authentication }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "Authentication")
    public JAXBElement<Authentication> createAuthentication(Authentication value) {
        // Authentication is wrapped under its own global element name, so it can be sent as a
        // top-level document in the same namespace as the transaction operations.
        return new JAXBElement<Authentication>(_Authentication_QNAME, Authentication.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CaptureSelectiveAsync }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "CaptureSelectiveAsync")
    public JAXBElement<CaptureSelectiveAsync> createCaptureSelectiveAsync(CaptureSelectiveAsync value) {
        // The Async and non-Async capture variants are separate element names. The element name
        // written to the wire is what tells them apart, so swapping QNames between these methods
        // would send the other operation.
        return new JAXBElement<CaptureSelectiveAsync>(_CaptureSelectiveAsync_QNAME, CaptureSelectiveAsync.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReceiptRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "ReceiptRequest")
    public JAXBElement<ReceiptRequest> createReceiptRequest(ReceiptRequest value) {
        // ReceiptRequest is wrapped under its own global element name in the transactions
        // namespace.
        return new JAXBElement<ReceiptRequest>(_ReceiptRequest_QNAME, ReceiptRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitLogo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "SubmitLogo")
    public JAXBElement<SubmitLogo> createSubmitLogo(SubmitLogo value) {
        // SubmitLogo is declared as a global element, the same as the transaction operations, so
        // it can be the root of a document.
        return new JAXBElement<SubmitLogo>(_SubmitLogo_QNAME, SubmitLogo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CaptureAllWithProfile }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "CaptureAllWithProfile")
    public JAXBElement<CaptureAllWithProfile> createCaptureAllWithProfile(CaptureAllWithProfile value) {
        // The WithProfile variants have their own element names distinct from the base operations.
        // Reusing the base QName here would marshal the profile request under the base operation's
        // tag.
        return new JAXBElement<CaptureAllWithProfile>(_CaptureAllWithProfile_QNAME, CaptureAllWithProfile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransactionRequest }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "TransactionRequest")
    public JAXBElement<TransactionRequest> createTransactionRequest(TransactionRequest value) {
        // The declared type and the element name come from the same TransactionRequest constant
        // set, so changing the element name means changing both the QName and the annotation
        // together.
        return new JAXBElement<TransactionRequest>(_TransactionRequest_QNAME, TransactionRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CaptureSelective }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "CaptureSelective")
    public JAXBElement<CaptureSelective> createCaptureSelective(CaptureSelective value) {
        return new JAXBElement<CaptureSelective>(_CaptureSelective_QNAME, CaptureSelective.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DisburseWithProfile }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "DisburseWithProfile")
    public JAXBElement<DisburseWithProfile> createDisburseWithProfile(DisburseWithProfile value) {
        return new JAXBElement<DisburseWithProfile>(_DisburseWithProfile_QNAME, DisburseWithProfile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AuthorizeTransaction }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "AuthorizeTransaction")
    public JAXBElement<AuthorizeTransaction> createAuthorizeTransaction(AuthorizeTransaction value) {
        // AuthorizeTransaction and AuthorizeAndCaptureTransaction are separate global elements.
        // Each method must reference only its own QName.
        return new JAXBElement<AuthorizeTransaction>(_AuthorizeTransaction_QNAME, AuthorizeTransaction.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReturnTransaction }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "ReturnTransaction")
    public JAXBElement<ReturnTransaction> createReturnTransaction(ReturnTransaction value) {
        // ReturnTransaction uses its own constant and class literal. The pattern matches every
        // other element factory in this class.
        return new JAXBElement<ReturnTransaction>(_ReturnTransaction_QNAME, ReturnTransaction.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReturnById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "ReturnById")
    public JAXBElement<ReturnById> createReturnById(ReturnById value) {
        // The ById return variants are distinct elements from ReturnTransaction. Mixing their
        // constants would marshal one return form under another's name.
        return new JAXBElement<ReturnById>(_ReturnById_QNAME, ReturnById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FederatedSignOn }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "FederatedSignOn")
    public JAXBElement<FederatedSignOn> createFederatedSignOn(FederatedSignOn value) {
        return new JAXBElement<FederatedSignOn>(_FederatedSignOn_QNAME, FederatedSignOn.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReturnTransactionWithProfile }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "ReturnTransactionWithProfile")
    public JAXBElement<ReturnTransactionWithProfile> createReturnTransactionWithProfile(ReturnTransactionWithProfile value) {
        return new JAXBElement<ReturnTransactionWithProfile>(_ReturnTransactionWithProfile_QNAME, ReturnTransactionWithProfile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CaptureAllAsyncWithProfile }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "CaptureAllAsyncWithProfile")
    public JAXBElement<CaptureAllAsyncWithProfile> createCaptureAllAsyncWithProfile(CaptureAllAsyncWithProfile value) {
        return new JAXBElement<CaptureAllAsyncWithProfile>(_CaptureAllAsyncWithProfile_QNAME, CaptureAllAsyncWithProfile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SignOn }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "SignOn")
    public JAXBElement<SignOn> createSignOn(SignOn value) {
        // SignOn, DelegatedSignOn and FederatedSignOn each get a distinct global element name.
        // Each one is marshalled under its own tag even if the classes share fields.
        return new JAXBElement<SignOn>(_SignOn_QNAME, SignOn.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Acknowledge }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "Acknowledge")
    public JAXBElement<Acknowledge> createAcknowledge(Acknowledge value) {
        // Acknowledge is a global element. Like the others, it depends on its QName matching the
        // annotation above.
        return new JAXBElement<Acknowledge>(_Acknowledge_QNAME, Acknowledge.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DisburseTransaction }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "DisburseTransaction")
    public JAXBElement<DisburseTransaction> createDisburseTransaction(DisburseTransaction value) {
        // DisburseTransaction and DisburseWithProfile each map to their own element name in the
        // shared namespace.
        return new JAXBElement<DisburseTransaction>(_DisburseTransaction_QNAME, DisburseTransaction.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ResubmitTransactionWithProfile }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "ResubmitTransactionWithProfile")
    public JAXBElement<ResubmitTransactionWithProfile> createResubmitTransactionWithProfile(ResubmitTransactionWithProfile value) {
        return new JAXBElement<ResubmitTransactionWithProfile>(_ResubmitTransactionWithProfile_QNAME, ResubmitTransactionWithProfile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ManageAccount }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "ManageAccount")
    public JAXBElement<ManageAccount> createManageAccount(ManageAccount value) {
        // ManageAccount, ManageAccountById and ManageAccountWithProfile are three distinct global
        // elements. Each method must use its matching constant for the right tag to be written.
        return new JAXBElement<ManageAccount>(_ManageAccount_QNAME, ManageAccount.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DelegatedSignOn }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "DelegatedSignOn")
    public JAXBElement<DelegatedSignOn> createDelegatedSignOn(DelegatedSignOn value) {
        return new JAXBElement<DelegatedSignOn>(_DelegatedSignOn_QNAME, DelegatedSignOn.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link KeyTransaction }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "KeyTransaction")
    public JAXBElement<KeyTransaction> createKeyTransaction(KeyTransaction value) {
        // KeyTransaction follows the same global-element pattern: its own QName, a null scope and
        // the class literal.
        return new JAXBElement<KeyTransaction>(_KeyTransaction_QNAME, KeyTransaction.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitTransaction }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "SubmitTransaction")
    public JAXBElement<SubmitTransaction> createSubmitTransaction(SubmitTransaction value) {
        return new JAXBElement<SubmitTransaction>(_SubmitTransaction_QNAME, SubmitTransaction.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ChangeTransaction }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "ChangeTransaction")
    public JAXBElement<ChangeTransaction> createChangeTransaction(ChangeTransaction value) {
        // ChangeTransaction uses its own QName. Element names must be unique within the namespace
        // for the runtime to map them back to classes when reading.
        return new JAXBElement<ChangeTransaction>(_ChangeTransaction_QNAME, ChangeTransaction.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CaptureAllAsync }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "CaptureAllAsync")
    public JAXBElement<CaptureAllAsync> createCaptureAllAsync(CaptureAllAsync value) {
        return new JAXBElement<CaptureAllAsync>(_CaptureAllAsync_QNAME, CaptureAllAsync.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Undo }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "Undo")
    public JAXBElement<Undo> createUndo(Undo value) {
        // Undo follows the same pattern: a null scope gives a global element, and the class
        // literal fixes the declared type.
        return new JAXBElement<Undo>(_Undo_QNAME, Undo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitTransactionWithProfile }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "SubmitTransactionWithProfile")
    public JAXBElement<SubmitTransactionWithProfile> createSubmitTransactionWithProfile(SubmitTransactionWithProfile value) {
        return new JAXBElement<SubmitTransactionWithProfile>(_SubmitTransactionWithProfile_QNAME, SubmitTransactionWithProfile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AuthorizeAndCaptureTransaction }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "AuthorizeAndCaptureTransaction")
    public JAXBElement<AuthorizeAndCaptureTransaction> createAuthorizeAndCaptureTransaction(AuthorizeAndCaptureTransaction value) {
        return new JAXBElement<AuthorizeAndCaptureTransaction>(_AuthorizeAndCaptureTransaction_QNAME, AuthorizeAndCaptureTransaction.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AuthorizeAndCaptureTransactionWithProfile }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "AuthorizeAndCaptureTransactionWithProfile")
    public JAXBElement<AuthorizeAndCaptureTransactionWithProfile> createAuthorizeAndCaptureTransactionWithProfile(AuthorizeAndCaptureTransactionWithProfile value) {
        // This is the longest element name in the namespace. It must match its annotation
        // character for character, including case, because XML names are case-sensitive.
        return new JAXBElement<AuthorizeAndCaptureTransactionWithProfile>(_AuthorizeAndCaptureTransactionWithProfile_QNAME, AuthorizeAndCaptureTransactionWithProfile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ManageAccountById }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "ManageAccountById")
    public JAXBElement<ManageAccountById> createManageAccountById(ManageAccountById value) {
        return new JAXBElement<ManageAccountById>(_ManageAccountById_QNAME, ManageAccountById.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ResubmitTransaction }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "ResubmitTransaction")
    public JAXBElement<ResubmitTransaction> createResubmitTransaction(ResubmitTransaction value) {
        // ResubmitTransaction and its WithProfile form are separate elements, each bound to its
        // own constant.
        return new JAXBElement<ResubmitTransaction>(_ResubmitTransaction_QNAME, ResubmitTransaction.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReturnByIdWithProfile }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "ReturnByIdWithProfile")
    public JAXBElement<ReturnByIdWithProfile> createReturnByIdWithProfile(ReturnByIdWithProfile value) {
        return new JAXBElement<ReturnByIdWithProfile>(_ReturnByIdWithProfile_QNAME, ReturnByIdWithProfile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AuthorizeTransactionWithProfile }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "AuthorizeTransactionWithProfile")
    public JAXBElement<AuthorizeTransactionWithProfile> createAuthorizeTransactionWithProfile(AuthorizeTransactionWithProfile value) {
        return new JAXBElement<AuthorizeTransactionWithProfile>(_AuthorizeTransactionWithProfile_QNAME, AuthorizeTransactionWithProfile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Adjust }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "Adjust")
    public JAXBElement<Adjust> createAdjust(Adjust value) {
        // Adjust is wrapped as a global element with its class literal as the declared type.
        return new JAXBElement<Adjust>(_Adjust_QNAME, Adjust.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CaptureAll }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "CaptureAll")
    public JAXBElement<CaptureAll> createCaptureAll(CaptureAll value) {
        return new JAXBElement<CaptureAll>(_CaptureAll_QNAME, CaptureAll.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CaptureTransactions }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "CaptureTransactions")
    public JAXBElement<CaptureTransactions> createCaptureTransactions(CaptureTransactions value) {
        // CaptureTransactions is a separate element from CaptureAll and CaptureSelective. Each
        // capture form keeps its own QName so the receiver can tell which one was sent.
        return new JAXBElement<CaptureTransactions>(_CaptureTransactions_QNAME, CaptureTransactions.class, null, value);
    }

}
