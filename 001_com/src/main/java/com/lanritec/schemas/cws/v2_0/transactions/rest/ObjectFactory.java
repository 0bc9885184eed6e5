/*
 * Gives JAXB a registry for the transaction request types of one XML namespace, so that a
 * JAXBContext built over this package can create each type and map each global element name to its
 * class. Each type here has two factory methods with the same name. One takes no arguments and
 * returns a fresh, empty instance. The other wraps a supplied instance in a JAXBElement that
 * carries the type's element name. The element names are static QName constants built once at
 * class load and shared by every call; each wrapping overload pairs one constant with the matching
 * class, and its @XmlElementDecl annotation states the same namespace and local name.
 */
package com.lanritec.schemas.cws.v2_0.transactions.rest;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
	/**
	 * Element names used by the wrapping overloads further down. Each joins the shared namespace
	 * URI with a local part equal to the simple name of the class it wraps; here
	 * "CaptureSelectiveAsync" names CaptureSelectiveAsync values. The fields are static and final,
	 * and QName is immutable, so one object per name is built at class load and can be shared by
	 * every wrapper call on any thread.
	 */
	private final static QName _CaptureSelectiveAsync_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"CaptureSelectiveAsync");
	/**
	 * Used only by the TransactionRequest wrapper. Like every constant in this block, its local
	 * part must equal the name given in that wrapper's annotation, or marshalled and unmarshalled
	 * tags would disagree.
	 */
	private final static QName _TransactionRequest_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"TransactionRequest");
	private final static QName _DisburseWithProfile_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"DisburseWithProfile");
	/**
	 * Holds "ReturnTransaction", while the constant for the similar "ReturnById" element follows.
	 * These are two separate elements with separate classes, so each wrapper must use its own
	 * constant.
	 */
	private final static QName _ReturnTransaction_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"ReturnTransaction");
	private final static QName _ReturnById_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"ReturnById");
	private final static QName _ReturnTransactionWithProfile_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"ReturnTransactionWithProfile");
	private final static QName _ResubmitTransactionWithProfile_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"ResubmitTransactionWithProfile");
	private final static QName _SubmitTransaction_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"SubmitTransaction");
	private final static QName _CaptureAllAsync_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"CaptureAllAsync");
	/**
	 * Short local parts such as "Undo" still sit in the same namespace URI as the longer names.
	 * The tag written on marshalling is therefore the qualified pair, not the bare word.
	 */
	private final static QName _Undo_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "Undo");
	private final static QName _AuthorizeAndCaptureTransaction_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"AuthorizeAndCaptureTransaction");
	private final static QName _ReturnByIdWithProfile_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"ReturnByIdWithProfile");
	private final static QName _AuthorizeTransactionWithProfile_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"AuthorizeTransactionWithProfile");
	private final static QName _CaptureAll_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"CaptureAll");
	private final static QName _CaptureTransactions_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"CaptureTransactions");
	private final static QName _Capture_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "Capture");
	private final static QName _ManageAccountWithProfile_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"ManageAccountWithProfile");
	private final static QName _Authentication_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"Authentication");
	private final static QName _ReceiptRequest_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"ReceiptRequest");
	/**
	 * Each "WithProfile" name is a separate element from its plain counterpart, so CaptureAll and
	 * CaptureAllWithProfile get two distinct QNames and two distinct tags.
	 */
	private final static QName _CaptureAllWithProfile_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"CaptureAllWithProfile");
	private final static QName _CaptureSelective_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"CaptureSelective");
	private final static QName _AuthorizeTransaction_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"AuthorizeTransaction");
	private final static QName _FederatedSignOn_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"FederatedSignOn");
	private final static QName _CaptureAllAsyncWithProfile_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"CaptureAllAsyncWithProfile");
	private final static QName _SignOn_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "SignOn");
	private final static QName _Acknowledge_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"Acknowledge");
	private final static QName _DisburseTransaction_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"DisburseTransaction");
	private final static QName _ManageAccount_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"ManageAccount");
	private final static QName _DelegatedSignOn_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"DelegatedSignOn");
	private final static QName _KeyTransaction_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"KeyTransaction");
	private final static QName _ChangeTransaction_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"ChangeTransaction");
	private final static QName _SubmitTransactionWithProfile_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"SubmitTransactionWithProfile");
	/**
	 * Longest local part in the block. QName keeps it whole, so the marshalled tag is exactly
	 * AuthorizeAndCaptureTransactionWithProfile, distinct from the AuthorizeAndCaptureTransaction
	 * tag.
	 */
	private final static QName _AuthorizeAndCaptureTransactionWithProfile_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"AuthorizeAndCaptureTransactionWithProfile");
	private final static QName _ManageAccountById_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"ManageAccountById");
	private final static QName _ResubmitTransaction_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest",
			"ResubmitTransaction");
	/**
	 * Last of the name constants. Adding an element means adding a constant here, a no-argument
	 * factory, and an annotated wrapper that uses this namespace and local part.
	 */
	private final static QName _Adjust_QNAME = new QName(
			"http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", "Adjust");

	/**
	 * Public no-argument constructor, so the registry can be instantiated by reflection. The class
	 * keeps no instance state, so every instance behaves the same.
	 */
	public ObjectFactory() {
	}

	/**
	 * Each no-argument factory allocates a new object on every call and caches nothing, so two
	 * calls never return the same instance. The result is not yet wrapped, so it carries no
	 * element name until passed to the matching overload below.
	 */
	public CaptureSelectiveAsync createCaptureSelectiveAsync() {
		return new CaptureSelectiveAsync();
	}

	/**
	 * Calling this repeatedly on one factory yields independent KeyTransaction objects. Changing
	 * one has no effect on another.
	 */
	public KeyTransaction createKeyTransaction() {
		return new KeyTransaction();
	}

	public CaptureAllWithProfile createCaptureAllWithProfile() {
		return new CaptureAllWithProfile();
	}

	public DelegatedSignOn createDelegatedSignOn() {
		return new DelegatedSignOn();
	}

	/**
	 * Gives a bare AuthorizeAndCaptureTransactionWithProfile. To marshal it as a root element,
	 * pass it to the same-named overload, which adds the element name.
	 */
	public AuthorizeAndCaptureTransactionWithProfile createAuthorizeAndCaptureTransactionWithProfile() {
		return new AuthorizeAndCaptureTransactionWithProfile();
	}

	public Authentication createAuthentication() {
		return new Authentication();
	}

	public Adjust createAdjust() {
		return new Adjust();
	}

	public Acknowledge createAcknowledge() {
		return new Acknowledge();
	}

	public ManageAccount createManageAccount() {
		return new ManageAccount();
	}

	public ManageAccountWithProfile createManageAccountWithProfile() {
		return new ManageAccountWithProfile();
	}

	public SignOn createSignOn() {
		return new SignOn();
	}

	public Capture createCapture() {
		return new Capture();
	}

	public AuthorizeAndCaptureTransaction createAuthorizeAndCaptureTransaction() {
		return new AuthorizeAndCaptureTransaction();
	}

	public CaptureAllAsyncWithProfile createCaptureAllAsyncWithProfile() {
		return new CaptureAllAsyncWithProfile();
	}

	public ResubmitTransactionWithProfile createResubmitTransactionWithProfile() {
		return new ResubmitTransactionWithProfile();
	}

	public FederatedSignOn createFederatedSignOn() {
		return new FederatedSignOn();
	}

	public AuthorizeTransactionWithProfile createAuthorizeTransactionWithProfile() {
		return new AuthorizeTransactionWithProfile();
	}

	public ReturnByIdWithProfile createReturnByIdWithProfile() {
		return new ReturnByIdWithProfile();
	}

	public ReturnById createReturnById() {
		return new ReturnById();
	}

	public ReturnTransactionWithProfile createReturnTransactionWithProfile() {
		return new ReturnTransactionWithProfile();
	}

	public SubmitTransactionWithProfile createSubmitTransactionWithProfile() {
		return new SubmitTransactionWithProfile();
	}

	public ReceiptRequest createReceiptRequest() {
		return new ReceiptRequest();
	}

	/**
	 * Same pattern for Undo: the object returned here has no tag of its own until it is wrapped by
	 * createUndo(Undo).
	 */
	public Undo createUndo() {
		return new Undo();
	}

	public ReturnTransaction createReturnTransaction() {
		return new ReturnTransaction();
	}

	public CaptureTransactions createCaptureTransactions() {
		return new CaptureTransactions();
	}

	public ResubmitTransaction createResubmitTransaction() {
		return new ResubmitTransaction();
	}

	public DisburseTransaction createDisburseTransaction() {
		return new DisburseTransaction();
	}

	public CaptureAllAsync createCaptureAllAsync() {
		return new CaptureAllAsync();
	}

	public AuthorizeTransaction createAuthorizeTransaction() {
		return new AuthorizeTransaction();
	}

	public ChangeTransaction createChangeTransaction() {
		return new ChangeTransaction();
	}

	public ManageAccountById createManageAccountById() {
		return new ManageAccountById();
	}

	public DisburseWithProfile createDisburseWithProfile() {
		return new DisburseWithProfile();
	}

	public CaptureSelective createCaptureSelective() {
		return new CaptureSelective();
	}

	public TransactionRequest createTransactionRequest() {
		return new TransactionRequest();
	}

	public CaptureAll createCaptureAll() {
		return new CaptureAll();
	}

	/**
	 * Closes the no-argument group. The overloads that follow reuse these method names but take an
	 * instance, so createSubmitTransaction() and createSubmitTransaction(value) are told apart by
	 * argument count.
	 */
	public SubmitTransaction createSubmitTransaction() {
		return new SubmitTransaction();
	}

	/**
	 * Wraps the value as the global element CaptureSelectiveAsync. The QName fixes the tag, the
	 * class literal is the declared type, and the null scope argument makes JAXBElement record the
	 * declaration as global. A null value is accepted and yields an element whose isNil() reports
	 * true.
	 */
	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "CaptureSelectiveAsync")
	public JAXBElement<CaptureSelectiveAsync> createCaptureSelectiveAsync(
			CaptureSelectiveAsync value) {
		return new JAXBElement<CaptureSelectiveAsync>(
				_CaptureSelectiveAsync_QNAME, CaptureSelectiveAsync.class,
				null, value);
	}

	/**
	 * Because the JAXBElement itself carries the element name, a TransactionRequest wrapped here
	 * can be marshalled as a document root even if its class declares no root element of its own.
	 */
	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "TransactionRequest")
	public JAXBElement<TransactionRequest> createTransactionRequest(
			TransactionRequest value) {
		return new JAXBElement<TransactionRequest>(_TransactionRequest_QNAME,
				TransactionRequest.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "DisburseWithProfile")
	public JAXBElement<DisburseWithProfile> createDisburseWithProfile(
			DisburseWithProfile value) {
		return new JAXBElement<DisburseWithProfile>(_DisburseWithProfile_QNAME,
				DisburseWithProfile.class, null, value);
	}

	/**
	 * Overload of the no-argument createReturnTransaction. A literal null argument still resolves
	 * to this method, since only this overload takes a parameter, and gives a nil
	 * ReturnTransaction element.
	 */
	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "ReturnTransaction")
	public JAXBElement<ReturnTransaction> createReturnTransaction(
			ReturnTransaction value) {
		return new JAXBElement<ReturnTransaction>(_ReturnTransaction_QNAME,
				ReturnTransaction.class, null, value);
	}

	/**
	 * The constant and class literal must name the same element. If _ReturnTransaction_QNAME were
	 * used here instead, a ReturnById value would be written under the ReturnTransaction tag and
	 * read back as the wrong type.
	 */
	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "ReturnById")
	public JAXBElement<ReturnById> createReturnById(ReturnById value) {
		return new JAXBElement<ReturnById>(_ReturnById_QNAME, ReturnById.class,
				null, value);
	}

	/**
	 * The parameter type keeps the WithProfile and plain variants apart at compile time: passing a
	 * ReturnTransaction here does not compile, so each value can only receive its own element
	 * name.
	 */
	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "ReturnTransactionWithProfile")
	public JAXBElement<ReturnTransactionWithProfile> createReturnTransactionWithProfile(
			ReturnTransactionWithProfile value) {
		return new JAXBElement<ReturnTransactionWithProfile>(
				_ReturnTransactionWithProfile_QNAME,
				ReturnTransactionWithProfile.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "ResubmitTransactionWithProfile")
	public JAXBElement<ResubmitTransactionWithProfile> createResubmitTransactionWithProfile(
			ResubmitTransactionWithProfile value) {
		return new JAXBElement<ResubmitTransactionWithProfile>(
				_ResubmitTransactionWithProfile_QNAME,
				ResubmitTransactionWithProfile.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "SubmitTransaction")
	public JAXBElement<SubmitTransaction> createSubmitTransaction(
			SubmitTransaction value) {
		return new JAXBElement<SubmitTransaction>(_SubmitTransaction_QNAME,
				SubmitTransaction.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "CaptureAllAsync")
	public JAXBElement<CaptureAllAsync> createCaptureAllAsync(
			CaptureAllAsync value) {
		return new JAXBElement<CaptureAllAsync>(_CaptureAllAsync_QNAME,
				CaptureAllAsync.class, null, value);
	}

	/**
	 * Same three-part wrap as the others, with "Undo" as the local part. The declared type is
	 * Undo.class, so unmarshalling an Undo tag through this context produces an Undo value.
	 */
	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "Undo")
	public JAXBElement<Undo> createUndo(Undo value) {
		return new JAXBElement<Undo>(_Undo_QNAME, Undo.class, null, value);
	}

	/**
	 * The annotation repeats the namespace literal instead of reading it from the QName constant,
	 * because annotation attributes must be compile-time constants and a QName field is not one.
	 * Both copies have to change together.
	 */
	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "AuthorizeAndCaptureTransaction")
	public JAXBElement<AuthorizeAndCaptureTransaction> createAuthorizeAndCaptureTransaction(
			AuthorizeAndCaptureTransaction value) {
		return new JAXBElement<AuthorizeAndCaptureTransaction>(
				_AuthorizeAndCaptureTransaction_QNAME,
				AuthorizeAndCaptureTransaction.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "ReturnByIdWithProfile")
	public JAXBElement<ReturnByIdWithProfile> createReturnByIdWithProfile(
			ReturnByIdWithProfile value) {
		return new JAXBElement<ReturnByIdWithProfile>(
				_ReturnByIdWithProfile_QNAME, ReturnByIdWithProfile.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "AuthorizeTransactionWithProfile")
	public JAXBElement<AuthorizeTransactionWithProfile> createAuthorizeTransactionWithProfile(
			AuthorizeTransactionWithProfile value) {
		return new JAXBElement<AuthorizeTransactionWithProfile>(
				_AuthorizeTransactionWithProfile_QNAME,
				AuthorizeTransactionWithProfile.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "CaptureAll")
	public JAXBElement<CaptureAll> createCaptureAll(CaptureAll value) {
		return new JAXBElement<CaptureAll>(_CaptureAll_QNAME, CaptureAll.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "CaptureTransactions")
	public JAXBElement<CaptureTransactions> createCaptureTransactions(
			CaptureTransactions value) {
		return new JAXBElement<CaptureTransactions>(_CaptureTransactions_QNAME,
				CaptureTransactions.class, null, value);
	}

	/**
	 * Capture, CaptureAll, CaptureSelective and CaptureTransactions are four different elements.
	 * Each wrapper uses its own constant, so, for example, a Capture value is never tagged as
	 * CaptureAll.
	 */
	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "Capture")
	public JAXBElement<Capture> createCapture(Capture value) {
		return new JAXBElement<Capture>(_Capture_QNAME, Capture.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "ManageAccountWithProfile")
	public JAXBElement<ManageAccountWithProfile> createManageAccountWithProfile(
			ManageAccountWithProfile value) {
		return new JAXBElement<ManageAccountWithProfile>(
				_ManageAccountWithProfile_QNAME, ManageAccountWithProfile.class,
				null, value);
	}

	/**
	 * Authentication is declared as a global element like the transaction types, so it can also
	 * appear as a document root when wrapped here.
	 */
	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "Authentication")
	public JAXBElement<Authentication> createAuthentication(Authentication value) {
		return new JAXBElement<Authentication>(_Authentication_QNAME,
				Authentication.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "ReceiptRequest")
	public JAXBElement<ReceiptRequest> createReceiptRequest(ReceiptRequest value) {
		return new JAXBElement<ReceiptRequest>(_ReceiptRequest_QNAME,
				ReceiptRequest.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "CaptureAllWithProfile")
	public JAXBElement<CaptureAllWithProfile> createCaptureAllWithProfile(
			CaptureAllWithProfile value) {
		return new JAXBElement<CaptureAllWithProfile>(
				_CaptureAllWithProfile_QNAME, CaptureAllWithProfile.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "CaptureSelective")
	public JAXBElement<CaptureSelective> createCaptureSelective(
			CaptureSelective value) {
		return new JAXBElement<CaptureSelective>(_CaptureSelective_QNAME,
				CaptureSelective.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "AuthorizeTransaction")
	public JAXBElement<AuthorizeTransaction> createAuthorizeTransaction(
			AuthorizeTransaction value) {
		return new JAXBElement<AuthorizeTransaction>(_AuthorizeTransaction_QNAME,
				AuthorizeTransaction.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "FederatedSignOn")
	public JAXBElement<FederatedSignOn> createFederatedSignOn(
			FederatedSignOn value) {
		return new JAXBElement<FederatedSignOn>(_FederatedSignOn_QNAME,
				FederatedSignOn.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "CaptureAllAsyncWithProfile")
	public JAXBElement<CaptureAllAsyncWithProfile> createCaptureAllAsyncWithProfile(
			CaptureAllAsyncWithProfile value) {
		return new JAXBElement<CaptureAllAsyncWithProfile>(
				_CaptureAllAsyncWithProfile_QNAME,
				CaptureAllAsyncWithProfile.class, null, value);
	}

	/**
	 * SignOn, DelegatedSignOn and FederatedSignOn each have their own constant and wrapper. A
	 * value marshals under the tag of the overload that wrapped it, and the parameter type ties
	 * that overload to one class.
	 */
	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "SignOn")
	public JAXBElement<SignOn> createSignOn(SignOn value) {
		return new JAXBElement<SignOn>(_SignOn_QNAME, SignOn.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "Acknowledge")
	public JAXBElement<Acknowledge> createAcknowledge(Acknowledge value) {
		return new JAXBElement<Acknowledge>(_Acknowledge_QNAME,
				Acknowledge.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "DisburseTransaction")
	public JAXBElement<DisburseTransaction> createDisburseTransaction(
			DisburseTransaction value) {
		return new JAXBElement<DisburseTransaction>(_DisburseTransaction_QNAME,
				DisburseTransaction.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "ManageAccount")
	public JAXBElement<ManageAccount> createManageAccount(ManageAccount value) {
		return new JAXBElement<ManageAccount>(_ManageAccount_QNAME,
				ManageAccount.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "DelegatedSignOn")
	public JAXBElement<DelegatedSignOn> createDelegatedSignOn(
			DelegatedSignOn value) {
		return new JAXBElement<DelegatedSignOn>(_DelegatedSignOn_QNAME,
				DelegatedSignOn.class, null, value);
	}

	/**
	 * KeyTransaction follows the same rule: the wrapper's tag comes from _KeyTransaction_QNAME,
	 * and the annotation makes that tag unmarshal back to KeyTransaction.
	 */
	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "KeyTransaction")
	public JAXBElement<KeyTransaction> createKeyTransaction(KeyTransaction value) {
		return new JAXBElement<KeyTransaction>(_KeyTransaction_QNAME,
				KeyTransaction.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "ChangeTransaction")
	public JAXBElement<ChangeTransaction> createChangeTransaction(
			ChangeTransaction value) {
		return new JAXBElement<ChangeTransaction>(_ChangeTransaction_QNAME,
				ChangeTransaction.class, null, value);
	}

	/**
	 * The WithProfile submit variant is paired with its own constant and class, separate from
	 * SubmitTransaction, so the two never share a tag.
	 */
	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "SubmitTransactionWithProfile")
	public JAXBElement<SubmitTransactionWithProfile> createSubmitTransactionWithProfile(
			SubmitTransactionWithProfile value) {
		return new JAXBElement<SubmitTransactionWithProfile>(
				_SubmitTransactionWithProfile_QNAME,
				SubmitTransactionWithProfile.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "AuthorizeAndCaptureTransactionWithProfile")
	public JAXBElement<AuthorizeAndCaptureTransactionWithProfile> createAuthorizeAndCaptureTransactionWithProfile(
			AuthorizeAndCaptureTransactionWithProfile value) {
		return new JAXBElement<AuthorizeAndCaptureTransactionWithProfile>(
				_AuthorizeAndCaptureTransactionWithProfile_QNAME,
				AuthorizeAndCaptureTransactionWithProfile.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "ManageAccountById")
	public JAXBElement<ManageAccountById> createManageAccountById(
			ManageAccountById value) {
		return new JAXBElement<ManageAccountById>(_ManageAccountById_QNAME,
				ManageAccountById.class, null, value);
	}

	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "ResubmitTransaction")
	public JAXBElement<ResubmitTransaction> createResubmitTransaction(
			ResubmitTransaction value) {
		return new JAXBElement<ResubmitTransaction>(_ResubmitTransaction_QNAME,
				ResubmitTransaction.class, null, value);
	}

	/**
	 * Last wrapper. A null value gives a nil Adjust element, while a non-null value is marshalled
	 * under the Adjust tag in the shared namespace.
	 */
	@XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Rest", name = "Adjust")
	public JAXBElement<Adjust> createAdjust(Adjust value) {
		return new JAXBElement<Adjust>(_Adjust_QNAME, Adjust.class, null, value);
	}
}
