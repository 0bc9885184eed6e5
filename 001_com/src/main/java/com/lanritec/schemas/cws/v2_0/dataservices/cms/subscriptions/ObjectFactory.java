/*
 * Builds objects for JAXB binding of XML in the CMS Subscriptions namespace. It has two kinds of
 * factory method: no-argument methods that return a new, empty bean of a bound type, and
 * one-argument overloads that wrap an existing value in a JAXBElement tagged with a fixed element
 * name. The element names come from the static QName constants declared at the top, and each
 * wrapping method pairs one constant with its class. A caller typically builds and fills a bean
 * with the first kind, then wraps it with the second when it must be marshalled as a standalone
 * named element. The factory holds no instance state, so calls can come in any order.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _ArrayOfSubscriptionDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "ArrayOfSubscriptionDetail");
    private final static QName _TypeIntervalUnit_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "TypeIntervalUnit");
    private final static QName _ArrayOfItemizedTax_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "ArrayOfItemizedTax");
    private final static QName _TransactionInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "TransactionInfo");
    private final static QName _ItemizedTax_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "ItemizedTax");
    private final static QName _SubscriptionState_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "SubscriptionState");
    private final static QName _Invoice_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "Invoice");
    private final static QName _SubscriptionResponse_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "SubscriptionResponse");
    private final static QName _ArrayOfItem_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "ArrayOfItem");
    private final static QName _QuerySubscriptionParameters_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "QuerySubscriptionParameters");
    private final static QName _TypeTaxType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "TypeTaxType");
    private final static QName _TypeBankAccountType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "TypeBankAccountType");
    private final static QName _PaymentDataInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "PaymentDataInfo");
    private final static QName _InvoiceState_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "InvoiceState");
    private final static QName _ArrayOfTransactionInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "ArrayOfTransactionInfo");
    private final static QName _Subscription_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "Subscription");
    private final static QName _AutomationInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "AutomationInfo");
    private final static QName _QueryInvoiceParameters_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "QueryInvoiceParameters");
    /**
     * The local part here is the short name Status, in the same namespace as the others. Only the
     * namespace keeps it distinct from any Status element used by other schemas.
     */
    private final static QName _Status_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "Status");
    private final static QName _Item_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "Item");
    private final static QName _IsTaxExempt_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "IsTaxExempt");
    private final static QName _ArrayOfInvoiceDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "ArrayOfInvoiceDetail");
    private final static QName _TypeUnitOfMeasure_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "TypeUnitOfMeasure");
    private final static QName _InvoiceResponse_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "InvoiceResponse");
    private final static QName _TypePaymentType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "TypePaymentType");
    private final static QName _InvoiceDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "InvoiceDetail");
    private final static QName _Order_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "Order");
    private final static QName _SubscriptionDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "SubscriptionDetail");
    private final static QName _TypeTenderType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "TypeTenderType");

    /**
     * Has no fields to set up. Every instance behaves the same, so creating a new instance for
     * each use and sharing one instance give identical results.
     */
    public ObjectFactory() {
    }

    /**
     * Each no-argument factory calls the target type's default constructor and returns the new
     * object unfilled, with no caching. Two calls never return the same instance, and every
     * property keeps whatever default that class's constructor gives it.
     */
    public UpdateInvoiceState createUpdateInvoiceState() {
        return new UpdateInvoiceState();
    }

    public DeleteSubscriptionResponse createDeleteSubscriptionResponse() {
        return new DeleteSubscriptionResponse();
    }

    /**
     * SubscriptionResponse also has a wrapping overload further down, built on the
     * SubscriptionResponse QName. Use this method to build the bean and that one to give it an
     * element name for marshalling.
     */
    public SubscriptionResponse createSubscriptionResponse() {
        return new SubscriptionResponse();
    }

    public InvoiceSubscriptionResponse createInvoiceSubscriptionResponse() {
        return new InvoiceSubscriptionResponse();
    }

    /**
     * Order also has a wrapping overload lower in the file, tied to the Order element QName.
     */
    public Order createOrder() {
        return new Order();
    }

    public UpdateSubscriptionStateResponse createUpdateSubscriptionStateResponse() {
        return new UpdateSubscriptionStateResponse();
    }

    public QuerySubscriptionParameters createQuerySubscriptionParameters() {
        return new QuerySubscriptionParameters();
    }

    public UpdateSubscriptionState createUpdateSubscriptionState() {
        return new UpdateSubscriptionState();
    }

    public ArrayOfInvoiceDetail createArrayOfInvoiceDetail() {
        return new ArrayOfInvoiceDetail();
    }

    public InvoiceDetail createInvoiceDetail() {
        return new InvoiceDetail();
    }

    public ProcessInvoiceResponse createProcessInvoiceResponse() {
        return new ProcessInvoiceResponse();
    }

    public AutomationInfo createAutomationInfo() {
        return new AutomationInfo();
    }

    public TransactionInfo createTransactionInfo() {
        return new TransactionInfo();
    }

    public ArrayOfItemizedTax createArrayOfItemizedTax() {
        return new ArrayOfItemizedTax();
    }

    /**
     * SaveInvoice, like the other request and response types created in this block, has no QName
     * constant or wrapping overload in this factory. JAXB therefore gets no element name for it
     * from this class.
     */
    public SaveInvoice createSaveInvoice() {
        return new SaveInvoice();
    }

    public Invoice createInvoice() {
        return new Invoice();
    }

    public PaymentDataInfo createPaymentDataInfo() {
        return new PaymentDataInfo();
    }

    public SaveSubscription createSaveSubscription() {
        return new SaveSubscription();
    }

    /**
     * Subscription is one of the types that has both an empty-bean factory here and a wrapping
     * overload tied to the Subscription QName.
     */
    public Subscription createSubscription() {
        return new Subscription();
    }

    public Item createItem() {
        return new Item();
    }

    public ProcessInvoice createProcessInvoice() {
        return new ProcessInvoice();
    }

    public SubscriptionDetail createSubscriptionDetail() {
        return new SubscriptionDetail();
    }

    public UpdateInvoiceStateResponse createUpdateInvoiceStateResponse() {
        return new UpdateInvoiceStateResponse();
    }

    public AddInvoicePaymentResponse createAddInvoicePaymentResponse() {
        return new AddInvoicePaymentResponse();
    }

    public DeleteSubscription createDeleteSubscription() {
        return new DeleteSubscription();
    }

    public QueryInvoiceParameters createQueryInvoiceParameters() {
        return new QueryInvoiceParameters();
    }

    public SaveInvoiceResponse createSaveInvoiceResponse() {
        return new SaveInvoiceResponse();
    }

    public QuerySubscriptions createQuerySubscriptions() {
        return new QuerySubscriptions();
    }

    public ArrayOfSubscriptionDetail createArrayOfSubscriptionDetail() {
        return new ArrayOfSubscriptionDetail();
    }

    public ArrayOfTransactionInfo createArrayOfTransactionInfo() {
        return new ArrayOfTransactionInfo();
    }

    public ArrayOfItem createArrayOfItem() {
        return new ArrayOfItem();
    }

    public InvoiceSubscription createInvoiceSubscription() {
        return new InvoiceSubscription();
    }

    public InvoiceResponse createInvoiceResponse() {
        return new InvoiceResponse();
    }

    public QueryInvoicesResponse createQueryInvoicesResponse() {
        return new QueryInvoicesResponse();
    }

    public AddInvoicePayment createAddInvoicePayment() {
        return new AddInvoicePayment();
    }

    public DeleteInvoiceResponse createDeleteInvoiceResponse() {
        return new DeleteInvoiceResponse();
    }

    public SaveSubscriptionResponse createSaveSubscriptionResponse() {
        return new SaveSubscriptionResponse();
    }

    public DeleteInvoice createDeleteInvoice() {
        return new DeleteInvoice();
    }

    public QuerySubscriptionsResponse createQuerySubscriptionsResponse() {
        return new QuerySubscriptionsResponse();
    }

    public QueryInvoices createQueryInvoices() {
        return new QueryInvoices();
    }

    /**
     * ItemizedTax is the last of the no-argument factories. It also has a wrapping overload below
     * on the ItemizedTax QName.
     */
    public ItemizedTax createItemizedTax() {
        return new ItemizedTax();
    }

    /**
     * Each wrapping factory calls the four-argument JAXBElement constructor with the element's
     * QName, the declared class, a null scope and the caller's value. A null scope makes
     * JAXBElement treat the element as globally declared. The value is stored as given, and if it
     * is null JAXBElement reports the element as nil. For example, wrapping a filled
     * ArrayOfSubscriptionDetail yields an element named ArrayOfSubscriptionDetail in the
     * Subscriptions namespace, with ArrayOfSubscriptionDetail as its declared type.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "ArrayOfSubscriptionDetail")
    public JAXBElement<ArrayOfSubscriptionDetail> createArrayOfSubscriptionDetail(ArrayOfSubscriptionDetail value) {
        return new JAXBElement<ArrayOfSubscriptionDetail>(_ArrayOfSubscriptionDetail_QNAME, ArrayOfSubscriptionDetail.class, null, value);
    }

    /**
     * TypeIntervalUnit has only this wrapping method and no no-argument factory in this class, so
     * callers must get a TypeIntervalUnit value some other way before wrapping it.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "TypeIntervalUnit")
    public JAXBElement<TypeIntervalUnit> createTypeIntervalUnit(TypeIntervalUnit value) {
        return new JAXBElement<TypeIntervalUnit>(_TypeIntervalUnit_QNAME, TypeIntervalUnit.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "ArrayOfItemizedTax")
    public JAXBElement<ArrayOfItemizedTax> createArrayOfItemizedTax(ArrayOfItemizedTax value) {
        return new JAXBElement<ArrayOfItemizedTax>(_ArrayOfItemizedTax_QNAME, ArrayOfItemizedTax.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "TransactionInfo")
    public JAXBElement<TransactionInfo> createTransactionInfo(TransactionInfo value) {
        return new JAXBElement<TransactionInfo>(_TransactionInfo_QNAME, TransactionInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "ItemizedTax")
    public JAXBElement<ItemizedTax> createItemizedTax(ItemizedTax value) {
        return new JAXBElement<ItemizedTax>(_ItemizedTax_QNAME, ItemizedTax.class, null, value);
    }

    /**
     * SubscriptionState has no empty-bean factory here either. An existing value is wrapped under
     * the SubscriptionState element name.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "SubscriptionState")
    public JAXBElement<SubscriptionState> createSubscriptionState(SubscriptionState value) {
        return new JAXBElement<SubscriptionState>(_SubscriptionState_QNAME, SubscriptionState.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "Invoice")
    public JAXBElement<Invoice> createInvoice(Invoice value) {
        return new JAXBElement<Invoice>(_Invoice_QNAME, Invoice.class, null, value);
    }

    /**
     * This overload shares its name with the no-argument createSubscriptionResponse above, and
     * Java chooses between them by argument count. Passing an argument selects this wrapping path,
     * not bean creation.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "SubscriptionResponse")
    public JAXBElement<SubscriptionResponse> createSubscriptionResponse(SubscriptionResponse value) {
        return new JAXBElement<SubscriptionResponse>(_SubscriptionResponse_QNAME, SubscriptionResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "ArrayOfItem")
    public JAXBElement<ArrayOfItem> createArrayOfItem(ArrayOfItem value) {
        return new JAXBElement<ArrayOfItem>(_ArrayOfItem_QNAME, ArrayOfItem.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "QuerySubscriptionParameters")
    public JAXBElement<QuerySubscriptionParameters> createQuerySubscriptionParameters(QuerySubscriptionParameters value) {
        return new JAXBElement<QuerySubscriptionParameters>(_QuerySubscriptionParameters_QNAME, QuerySubscriptionParameters.class, null, value);
    }

    /**
     * The Type-prefixed types TaxType, BankAccountType, UnitOfMeasure, PaymentType, TenderType and
     * IntervalUnit appear here only as wrapping methods, each under its own QName constant.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "TypeTaxType")
    public JAXBElement<TypeTaxType> createTypeTaxType(TypeTaxType value) {
        return new JAXBElement<TypeTaxType>(_TypeTaxType_QNAME, TypeTaxType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "TypeBankAccountType")
    public JAXBElement<TypeBankAccountType> createTypeBankAccountType(TypeBankAccountType value) {
        return new JAXBElement<TypeBankAccountType>(_TypeBankAccountType_QNAME, TypeBankAccountType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "PaymentDataInfo")
    public JAXBElement<PaymentDataInfo> createPaymentDataInfo(PaymentDataInfo value) {
        return new JAXBElement<PaymentDataInfo>(_PaymentDataInfo_QNAME, PaymentDataInfo.class, null, value);
    }

    /**
     * InvoiceState is wrapped under its own QName. On unmarshalling, an element with this name is
     * returned as a JAXBElement whose value is an InvoiceState.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "InvoiceState")
    public JAXBElement<InvoiceState> createInvoiceState(InvoiceState value) {
        return new JAXBElement<InvoiceState>(_InvoiceState_QNAME, InvoiceState.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "ArrayOfTransactionInfo")
    public JAXBElement<ArrayOfTransactionInfo> createArrayOfTransactionInfo(ArrayOfTransactionInfo value) {
        return new JAXBElement<ArrayOfTransactionInfo>(_ArrayOfTransactionInfo_QNAME, ArrayOfTransactionInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "Subscription")
    public JAXBElement<Subscription> createSubscription(Subscription value) {
        return new JAXBElement<Subscription>(_Subscription_QNAME, Subscription.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "AutomationInfo")
    public JAXBElement<AutomationInfo> createAutomationInfo(AutomationInfo value) {
        return new JAXBElement<AutomationInfo>(_AutomationInfo_QNAME, AutomationInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "QueryInvoiceParameters")
    public JAXBElement<QueryInvoiceParameters> createQueryInvoiceParameters(QueryInvoiceParameters value) {
        return new JAXBElement<QueryInvoiceParameters>(_QueryInvoiceParameters_QNAME, QueryInvoiceParameters.class, null, value);
    }

    /**
     * The declared class passed here is Status.class. The marshaller uses that declared type to
     * decide whether to write an xsi:type attribute when the runtime class of the value differs.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "Status")
    public JAXBElement<Status> createStatus(Status value) {
        return new JAXBElement<Status>(_Status_QNAME, Status.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "Item")
    public JAXBElement<Item> createItem(Item value) {
        return new JAXBElement<Item>(_Item_QNAME, Item.class, null, value);
    }

    /**
     * IsTaxExempt gets no empty-bean factory in this class. The wrapper records IsTaxExempt.class
     * as the declared type, and the value is passed through unchanged.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "IsTaxExempt")
    public JAXBElement<IsTaxExempt> createIsTaxExempt(IsTaxExempt value) {
        return new JAXBElement<IsTaxExempt>(_IsTaxExempt_QNAME, IsTaxExempt.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "ArrayOfInvoiceDetail")
    public JAXBElement<ArrayOfInvoiceDetail> createArrayOfInvoiceDetail(ArrayOfInvoiceDetail value) {
        return new JAXBElement<ArrayOfInvoiceDetail>(_ArrayOfInvoiceDetail_QNAME, ArrayOfInvoiceDetail.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "TypeUnitOfMeasure")
    public JAXBElement<TypeUnitOfMeasure> createTypeUnitOfMeasure(TypeUnitOfMeasure value) {
        return new JAXBElement<TypeUnitOfMeasure>(_TypeUnitOfMeasure_QNAME, TypeUnitOfMeasure.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "InvoiceResponse")
    public JAXBElement<InvoiceResponse> createInvoiceResponse(InvoiceResponse value) {
        return new JAXBElement<InvoiceResponse>(_InvoiceResponse_QNAME, InvoiceResponse.class, null, value);
    }

    /**
     * The QName and the class literal must stay paired: swapping in another constant would label a
     * TypePaymentType value with a different element name.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "TypePaymentType")
    public JAXBElement<TypePaymentType> createTypePaymentType(TypePaymentType value) {
        return new JAXBElement<TypePaymentType>(_TypePaymentType_QNAME, TypePaymentType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "InvoiceDetail")
    public JAXBElement<InvoiceDetail> createInvoiceDetail(InvoiceDetail value) {
        return new JAXBElement<InvoiceDetail>(_InvoiceDetail_QNAME, InvoiceDetail.class, null, value);
    }

    /**
     * Wraps an Order bean, typically one made by the no-argument createOrder, so it can be
     * marshalled under the Order element name.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "Order")
    public JAXBElement<Order> createOrder(Order value) {
        return new JAXBElement<Order>(_Order_QNAME, Order.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "SubscriptionDetail")
    public JAXBElement<SubscriptionDetail> createSubscriptionDetail(SubscriptionDetail value) {
        return new JAXBElement<SubscriptionDetail>(_SubscriptionDetail_QNAME, SubscriptionDetail.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "TypeTenderType")
    public JAXBElement<TypeTenderType> createTypeTenderType(TypeTenderType value) {
        return new JAXBElement<TypeTenderType>(_TypeTenderType_QNAME, TypeTenderType.class, null, value);
    }

}
