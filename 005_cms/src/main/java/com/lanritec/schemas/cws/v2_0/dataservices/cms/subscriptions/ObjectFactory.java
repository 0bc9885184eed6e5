/*
 * Builds the subscription, invoice, payment and order data objects of one XML namespace for JAXB,
 * and wraps values of some of those types as named XML elements. Each no-argument create method
 * returns a new empty instance of its class. Each one-argument create method carries
 * @XmlElementDecl and pairs the given value with one of the static QName constants and its class
 * in a JAXBElement, so a Marshaller can write it as a top-level element and an Unmarshaller can
 * map that element name back to the type. The QName constants are final and never change, so the
 * methods share no mutable state and can be called in any order.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.subscriptions;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _Invoice_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "Invoice");
    /**
     * Names beginning with ArrayOf get their own element name too, so a list holder such as
     * ArrayOfSubscriptionDetail can be marshalled on its own as a top-level element through its
     * wrapper method.
     */
    private final static QName _ArrayOfSubscriptionDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "ArrayOfSubscriptionDetail");
    /**
     * Type-prefixed names also get element declarations, so a single TypeIntervalUnit value can be
     * written as an element of its own.
     */
    private final static QName _TypeIntervalUnit_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "TypeIntervalUnit");
    private final static QName _TypeTransactionType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "TypeTransactionType");
    private final static QName _Subscription_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "Subscription");
    private final static QName _InvoiceResponse_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "InvoiceResponse");
    private final static QName _ArrayOfItemizedTax_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "ArrayOfItemizedTax");
    private final static QName _AutomationInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "AutomationInfo");
    private final static QName _ArrayOfPaymentDataInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "ArrayOfPaymentDataInfo");
    private final static QName _SubscriptionResponse_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "SubscriptionResponse");
    private final static QName _QueryInvoiceParameters_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "QueryInvoiceParameters");
    private final static QName _ArrayOfItem_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "ArrayOfItem");
    /**
     * Status has a wrapper method below but no no-argument creator in this class, so a Status
     * value has to be obtained elsewhere before it can be wrapped.
     */
    private final static QName _Status_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "Status");
    private final static QName _InvoiceDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "InvoiceDetail");
    private final static QName _Order_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "Order");
    private final static QName _QuerySubscriptionParameters_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "QuerySubscriptionParameters");
    private final static QName _TypeTaxType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "TypeTaxType");
    private final static QName _SubscriptionDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "SubscriptionDetail");
    private final static QName _ProcessingInformation_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "ProcessingInformation");
    private final static QName _ItemizedTax_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "ItemizedTax");
    private final static QName _ProcessingResponse_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "ProcessingResponse");
    private final static QName _PaymentDataInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "PaymentDataInfo");
    /**
     * SubscriptionState and InvoiceState, like Status, IsTaxExempt and the Type-prefixed names,
     * appear here only as element names; this class never constructs values of those types.
     */
    private final static QName _SubscriptionState_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "SubscriptionState");
    private final static QName _InvoiceState_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "InvoiceState");
    private final static QName _Item_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "Item");
    private final static QName _IsTaxExempt_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "IsTaxExempt");
    private final static QName _ArrayOfInvoiceDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "ArrayOfInvoiceDetail");
    private final static QName _TypeUnitOfMeasure_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "TypeUnitOfMeasure");
    /**
     * TransactionInfo has a QName constant, a wrapper method and a bare creator, like Invoice,
     * whereas TypeBankAccountType below has only a constant and a wrapper.
     */
    private final static QName _TransactionInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "TransactionInfo");
    private final static QName _TypeBankAccountType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "TypeBankAccountType");
    private final static QName _ArrayOfTransactionInfo_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "ArrayOfTransactionInfo");
    private final static QName _TypePaymentType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "TypePaymentType");
    private final static QName _TypeTenderType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", "TypeTenderType");

    /**
     * Each no-argument creator returns a new instance on every call and reads no field of the
     * factory, so neither the call order nor the number of objects made matters; the caller fills
     * in the fields before marshalling.
     */
    public InvoiceResponse createInvoiceResponse() {
        return new InvoiceResponse();
    }

    public ProcessingResponse createProcessingResponse() {
        return new ProcessingResponse();
    }

    public Invoice createInvoice() {
        return new Invoice();
    }

    public ProcessingInformation createProcessingInformation() {
        return new ProcessingInformation();
    }

    public QueryInvoiceParameters createQueryInvoiceParameters() {
        return new QueryInvoiceParameters();
    }

    /**
     * CreateSubscriptionResponse and its request type CreateSubscription have no QName constant,
     * so the factory offers no JAXBElement wrapper for either and only creates them bare.
     */
    public CreateSubscriptionResponse createCreateSubscriptionResponse() {
        return new CreateSubscriptionResponse();
    }

    public DeleteSubscriptionResponse createDeleteSubscriptionResponse() {
        return new DeleteSubscriptionResponse();
    }

    public GetSubscriptionResponse createGetSubscriptionResponse() {
        return new GetSubscriptionResponse();
    }

    public SubscriptionResponse createSubscriptionResponse() {
        return new SubscriptionResponse();
    }

    public InvoiceSubscriptionResponse createInvoiceSubscriptionResponse() {
        return new InvoiceSubscriptionResponse();
    }

    public QuerySubscriptionParameters createQuerySubscriptionParameters() {
        return new QuerySubscriptionParameters();
    }

    public Order createOrder() {
        return new Order();
    }

    public UpdateSubscriptionStateResponse createUpdateSubscriptionStateResponse() {
        return new UpdateSubscriptionStateResponse();
    }

    /**
     * UpdateSubscriptionState and UpdateSubscriptionStateResponse likewise have no QName constant
     * and so have only this kind of bare creator.
     */
    public UpdateSubscriptionState createUpdateSubscriptionState() {
        return new UpdateSubscriptionState();
    }


    /**
     * Overloaded by the one-argument createArrayOfInvoiceDetail further down: this form builds the
     * bare holder, while the other wraps an existing holder as a named element, so the two return
     * different types.
     */
    public ArrayOfInvoiceDetail createArrayOfInvoiceDetail() {
        return new ArrayOfInvoiceDetail();
    }

    public InvoiceDetail createInvoiceDetail() {
        return new InvoiceDetail();
    }

    /**
     * AutomationInfo and PaymentDataInfo follow the same split: this form makes the empty object
     * and the overload taking a value wraps it under its element name.
     */
    public AutomationInfo createAutomationInfo() {
        return new AutomationInfo();
    }

    public ArrayOfPaymentDataInfo createArrayOfPaymentDataInfo() {
        return new ArrayOfPaymentDataInfo();
    }

    public CreateSubscription createCreateSubscription() {
        return new CreateSubscription();
    }

    /**
     * The bare Subscription made here and a JAXBElement<Subscription> from the one-argument
     * overload hold the same data; only the wrapper carries the element name from
     * _Subscription_QNAME.
     */
    public Subscription createSubscription() {
        return new Subscription();
    }

    public ArrayOfItemizedTax createArrayOfItemizedTax() {
        return new ArrayOfItemizedTax();
    }

    public Item createItem() {
        return new Item();
    }

    public SubscriptionDetail createSubscriptionDetail() {
        return new SubscriptionDetail();
    }

    public DeleteSubscription createDeleteSubscription() {
        return new DeleteSubscription();
    }

    public UpdateSubscriptionResponse createUpdateSubscriptionResponse() {
        return new UpdateSubscriptionResponse();
    }

    public QuerySubscriptions createQuerySubscriptions() {
        return new QuerySubscriptions();
    }

    public ArrayOfSubscriptionDetail createArrayOfSubscriptionDetail() {
        return new ArrayOfSubscriptionDetail();
    }

    /**
     * Returns an empty ArrayOfItem holder; individual Item objects come from createItem and are
     * added through whatever accessors ArrayOfItem declares.
     */
    public ArrayOfItem createArrayOfItem() {
        return new ArrayOfItem();
    }

    public InvoiceSubscription createInvoiceSubscription() {
        return new InvoiceSubscription();
    }

    public PaymentDataInfo createPaymentDataInfo() {
        return new PaymentDataInfo();
    }

    public GetSubscription createGetSubscription() {
        return new GetSubscription();
    }

    public UpdateSubscription createUpdateSubscription() {
        return new UpdateSubscription();
    }


    
    /**
     * Counterpart of createQuerySubscriptions above; neither type has an element declaration in
     * this class.
     */
    public QuerySubscriptionsResponse createQuerySubscriptionsResponse() {
        return new QuerySubscriptionsResponse();
    }

    
    /**
     * Bare ItemizedTax creator; the one-argument overload further down wraps such an object under
     * the ItemizedTax element name.
     */
    public ItemizedTax createItemizedTax() {
        return new ItemizedTax();
    }

  
    /**
     * Builds the element from the Invoice QName, the declared type Invoice.class, a null scope and
     * the given value. A null scope makes JAXBElement treat the element as global, and a null
     * value is accepted, in which case the element reports isNil() as true and is written as a nil
     * element.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "Invoice")
    public JAXBElement<Invoice> createInvoice(Invoice value) {
        return new JAXBElement<Invoice>(_Invoice_QNAME, Invoice.class, null, value);
    }

    
    /**
     * Same construction as the Invoice wrapper; the declared type tells the marshaller which XML
     * type the content has, and a subclass passed as value would be written with an xsi:type
     * attribute.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "ArrayOfSubscriptionDetail")
    public JAXBElement<ArrayOfSubscriptionDetail> createArrayOfSubscriptionDetail(ArrayOfSubscriptionDetail value) {
        return new JAXBElement<ArrayOfSubscriptionDetail>(_ArrayOfSubscriptionDetail_QNAME, ArrayOfSubscriptionDetail.class, null, value);
    }

   
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "TypeIntervalUnit")
    public JAXBElement<TypeIntervalUnit> createTypeIntervalUnit(TypeIntervalUnit value) {
        return new JAXBElement<TypeIntervalUnit>(_TypeIntervalUnit_QNAME, TypeIntervalUnit.class, null, value);
    }

  
    /**
     * TypeTransactionType values come from outside this factory; the wrapper adds only the element
     * name and declared type.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "TypeTransactionType")
    public JAXBElement<TypeTransactionType> createTypeTransactionType(TypeTransactionType value) {
        return new JAXBElement<TypeTransactionType>(_TypeTransactionType_QNAME, TypeTransactionType.class, null, value);
    }

  
    /**
     * Overload of the no-argument createSubscription; which one runs depends only on whether a
     * Subscription argument is passed.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "Subscription")
    public JAXBElement<Subscription> createSubscription(Subscription value) {
        return new JAXBElement<Subscription>(_Subscription_QNAME, Subscription.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "InvoiceResponse")
    public JAXBElement<InvoiceResponse> createInvoiceResponse(InvoiceResponse value) {
        return new JAXBElement<InvoiceResponse>(_InvoiceResponse_QNAME, InvoiceResponse.class, null, value);
    }

  
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "ArrayOfItemizedTax")
    public JAXBElement<ArrayOfItemizedTax> createArrayOfItemizedTax(ArrayOfItemizedTax value) {
        return new JAXBElement<ArrayOfItemizedTax>(_ArrayOfItemizedTax_QNAME, ArrayOfItemizedTax.class, null, value);
    }

   
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "AutomationInfo")
    public JAXBElement<AutomationInfo> createAutomationInfo(AutomationInfo value) {
        return new JAXBElement<AutomationInfo>(_AutomationInfo_QNAME, AutomationInfo.class, null, value);
    }

   
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "ArrayOfPaymentDataInfo")
    public JAXBElement<ArrayOfPaymentDataInfo> createArrayOfPaymentDataInfo(ArrayOfPaymentDataInfo value) {
        return new JAXBElement<ArrayOfPaymentDataInfo>(_ArrayOfPaymentDataInfo_QNAME, ArrayOfPaymentDataInfo.class, null, value);
    }

   
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "SubscriptionResponse")
    public JAXBElement<SubscriptionResponse> createSubscriptionResponse(SubscriptionResponse value) {
        return new JAXBElement<SubscriptionResponse>(_SubscriptionResponse_QNAME, SubscriptionResponse.class, null, value);
    }

    /**
     * The annotation's name and the local part of _QueryInvoiceParameters_QNAME must stay the same
     * string, since reading matches elements through the annotation while this method writes the
     * constant.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "QueryInvoiceParameters")
    public JAXBElement<QueryInvoiceParameters> createQueryInvoiceParameters(QueryInvoiceParameters value) {
        return new JAXBElement<QueryInvoiceParameters>(_QueryInvoiceParameters_QNAME, QueryInvoiceParameters.class, null, value);
    }

  
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "ArrayOfItem")
    public JAXBElement<ArrayOfItem> createArrayOfItem(ArrayOfItem value) {
        return new JAXBElement<ArrayOfItem>(_ArrayOfItem_QNAME, ArrayOfItem.class, null, value);
    }

    
    /**
     * Wraps a Status supplied by the caller, since this class offers no creator for Status itself;
     * a null argument yields a nil Status element.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "Status")
    public JAXBElement<Status> createStatus(Status value) {
        return new JAXBElement<Status>(_Status_QNAME, Status.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "InvoiceDetail")
    public JAXBElement<InvoiceDetail> createInvoiceDetail(InvoiceDetail value) {
        return new JAXBElement<InvoiceDetail>(_InvoiceDetail_QNAME, InvoiceDetail.class, null, value);
    }

   
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "Order")
    public JAXBElement<Order> createOrder(Order value) {
        return new JAXBElement<Order>(_Order_QNAME, Order.class, null, value);
    }

   
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "QuerySubscriptionParameters")
    public JAXBElement<QuerySubscriptionParameters> createQuerySubscriptionParameters(QuerySubscriptionParameters value) {
        return new JAXBElement<QuerySubscriptionParameters>(_QuerySubscriptionParameters_QNAME, QuerySubscriptionParameters.class, null, value);
    }

    
    /**
     * TypeTaxType, like the other Type-prefixed wrappers, is only wrapped here and never
     * constructed.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "TypeTaxType")
    public JAXBElement<TypeTaxType> createTypeTaxType(TypeTaxType value) {
        return new JAXBElement<TypeTaxType>(_TypeTaxType_QNAME, TypeTaxType.class, null, value);
    }
    
    /**
     * SubscriptionDetail wrapper; for a list of details, wrap an ArrayOfSubscriptionDetail through
     * its own method instead.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "SubscriptionDetail")
    public JAXBElement<SubscriptionDetail> createSubscriptionDetail(SubscriptionDetail value) {
        return new JAXBElement<SubscriptionDetail>(_SubscriptionDetail_QNAME, SubscriptionDetail.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "ProcessingInformation")
    public JAXBElement<ProcessingInformation> createProcessingInformation(ProcessingInformation value) {
        return new JAXBElement<ProcessingInformation>(_ProcessingInformation_QNAME, ProcessingInformation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ItemizedTax }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "ItemizedTax")
    public JAXBElement<ItemizedTax> createItemizedTax(ItemizedTax value) {
        return new JAXBElement<ItemizedTax>(_ItemizedTax_QNAME, ItemizedTax.class, null, value);
    }

    
    /**
     * ProcessingResponse has both a bare creator and this wrapper, unlike the operation response
     * types such as ProcessInvoiceResponse, which have only a bare creator.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "ProcessingResponse")
    public JAXBElement<ProcessingResponse> createProcessingResponse(ProcessingResponse value) {
        return new JAXBElement<ProcessingResponse>(_ProcessingResponse_QNAME, ProcessingResponse.class, null, value);
    }

   
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "PaymentDataInfo")
    public JAXBElement<PaymentDataInfo> createPaymentDataInfo(PaymentDataInfo value) {
        return new JAXBElement<PaymentDataInfo>(_PaymentDataInfo_QNAME, PaymentDataInfo.class, null, value);
    }

   
    /**
     * SubscriptionState is wrapped under its element name without this class checking which value
     * is passed.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "SubscriptionState")
    public JAXBElement<SubscriptionState> createSubscriptionState(SubscriptionState value) {
        return new JAXBElement<SubscriptionState>(_SubscriptionState_QNAME, SubscriptionState.class, null, value);
    }

    
    /**
     * InvoiceState works the same way as SubscriptionState, under its own QName constant.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "InvoiceState")
    public JAXBElement<InvoiceState> createInvoiceState(InvoiceState value) {
        return new JAXBElement<InvoiceState>(_InvoiceState_QNAME, InvoiceState.class, null, value);
    }
    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Item }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "Item")
    public JAXBElement<Item> createItem(Item value) {
        return new JAXBElement<Item>(_Item_QNAME, Item.class, null, value);
    }

   
    /**
     * IsTaxExempt is a class type here, not a boolean, so the element wraps an IsTaxExempt object;
     * passing null produces a nil element as with the others.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "IsTaxExempt")
    public JAXBElement<IsTaxExempt> createIsTaxExempt(IsTaxExempt value) {
        return new JAXBElement<IsTaxExempt>(_IsTaxExempt_QNAME, IsTaxExempt.class, null, value);
    }

    
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "ArrayOfInvoiceDetail")
    public JAXBElement<ArrayOfInvoiceDetail> createArrayOfInvoiceDetail(ArrayOfInvoiceDetail value) {
        return new JAXBElement<ArrayOfInvoiceDetail>(_ArrayOfInvoiceDetail_QNAME, ArrayOfInvoiceDetail.class, null, value);
    }

    /**
     * TypeUnitOfMeasure wrapper, built exactly like the other Type-prefixed ones.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "TypeUnitOfMeasure")
    public JAXBElement<TypeUnitOfMeasure> createTypeUnitOfMeasure(TypeUnitOfMeasure value) {
        return new JAXBElement<TypeUnitOfMeasure>(_TypeUnitOfMeasure_QNAME, TypeUnitOfMeasure.class, null, value);
    }

    /**
     * Public no-argument constructor so JAXB or callers can instantiate the registry; it sets no
     * state, so one instance can serve any number of calls.
     */
    public ObjectFactory() {
    }

    /**
     * UpdateInvoiceState and UpdateInvoiceStateResponse have only bare creators, like the
     * subscription operations above.
     */
    public UpdateInvoiceState createUpdateInvoiceState() {
        return new UpdateInvoiceState();
    }

    public ProcessInvoiceResponse createProcessInvoiceResponse() {
        return new ProcessInvoiceResponse();
    }

    /**
     * Bare TransactionInfo creator; the wrapper for it comes near the end of the class.
     */
    public TransactionInfo createTransactionInfo() {
        return new TransactionInfo();
    }

    /**
     * SaveInvoice and SaveSubscription, with their response types, are created bare only; no QName
     * constant exists for any of them.
     */
    public SaveInvoice createSaveInvoice() {
        return new SaveInvoice();
    }

    public SaveSubscription createSaveSubscription() {
        return new SaveSubscription();
    }

    public ProcessInvoice createProcessInvoice() {
        return new ProcessInvoice();
    }

    public UpdateInvoiceStateResponse createUpdateInvoiceStateResponse() {
        return new UpdateInvoiceStateResponse();
    }

    /**
     * Paired with createAddInvoicePayment further down; both return new empty objects.
     */
    public AddInvoicePaymentResponse createAddInvoicePaymentResponse() {
        return new AddInvoicePaymentResponse();
    }

    public SaveInvoiceResponse createSaveInvoiceResponse() {
        return new SaveInvoiceResponse();
    }

    /**
     * Empty ArrayOfTransactionInfo holder, which also has a wrapper method at the end of the
     * class.
     */
    public ArrayOfTransactionInfo createArrayOfTransactionInfo() {
        return new ArrayOfTransactionInfo();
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

    /**
     * Counterpart of createQueryInvoicesResponse above; neither has an element declaration.
     */
    public QueryInvoices createQueryInvoices() {
        return new QueryInvoices();
    }

    /**
     * These last wrappers use the constants declared at the end of the QName list and build their
     * elements exactly like the earlier ones, with a null scope and the caller's value.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "TransactionInfo")
    public JAXBElement<TransactionInfo> createTransactionInfo(TransactionInfo value) {
        return new JAXBElement<TransactionInfo>(_TransactionInfo_QNAME, TransactionInfo.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "TypeBankAccountType")
    public JAXBElement<TypeBankAccountType> createTypeBankAccountType(TypeBankAccountType value) {
        return new JAXBElement<TypeBankAccountType>(_TypeBankAccountType_QNAME, TypeBankAccountType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "ArrayOfTransactionInfo")
    public JAXBElement<ArrayOfTransactionInfo> createArrayOfTransactionInfo(ArrayOfTransactionInfo value) {
        return new JAXBElement<ArrayOfTransactionInfo>(_ArrayOfTransactionInfo_QNAME, ArrayOfTransactionInfo.class, null, value);
    }

    /**
     * TypePaymentType is wrapped only; this class has no creator for its values.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "TypePaymentType")
    public JAXBElement<TypePaymentType> createTypePaymentType(TypePaymentType value) {
        return new JAXBElement<TypePaymentType>(_TypePaymentType_QNAME, TypePaymentType.class, null, value);
    }

    /**
     * TypeTenderType wrapper, the last element declaration; any new element name needs both a
     * QName constant and a method annotated like this one.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Subscriptions", name = "TypeTenderType")
    public JAXBElement<TypeTenderType> createTypeTenderType(TypeTenderType value) {
        return new JAXBElement<TypeTenderType>(_TypeTenderType_QNAME, TypeTenderType.class, null, value);
    }

}
