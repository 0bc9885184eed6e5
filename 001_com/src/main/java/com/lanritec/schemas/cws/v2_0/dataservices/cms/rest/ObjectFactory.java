package com.lanritec.schemas.cws.v2_0.dataservices.cms.rest;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry that JAXB scans to learn the root elements of this namespace; each root element needs a
 * matching QName constant and an XmlElementDecl method here.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Every constant shares the one Rest namespace; the local part must equal the name in the
     * matching XmlElementDecl, or marshalled and unmarshalled element names disagree.
     */
    private final static QName _DeleteDistributionList_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", "DeleteDistributionList");
    private final static QName _QueryCustomersSummary_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", "QueryCustomersSummary");
    private final static QName _SubmitCampaign_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", "SubmitCampaign");
    private final static QName _SubmitCustomerProfile_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", "SubmitCustomerProfile");
    private final static QName _QueryDistributionList_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", "QueryDistributionList");
    private final static QName _QueryInvoice_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", "QueryInvoice");
    private final static QName _SubmitSubscription_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", "SubmitSubscription");
    private final static QName _QueryRewardsProgram_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", "QueryRewardsProgram");
    private final static QName _SubmitDistributionList_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", "SubmitDistributionList");
    private final static QName _SendCampaign_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", "SendCampaign");
    private final static QName _SubmitInvoice_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", "SubmitInvoice");
    private final static QName _QueryCustomerTransactionSummary_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", "QueryCustomerTransactionSummary");
    private final static QName _QuerySubscription_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", "QuerySubscription");
    private final static QName _QueryCustomerSavings_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", "QueryCustomerSavings");
    private final static QName _SubmitPromotion_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", "SubmitPromotion");
    private final static QName _SubmitInvoicePayment_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", "SubmitInvoicePayment");
    private final static QName _QueryCampaigns_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", "QueryCampaigns");
    private final static QName _QueryPromotions_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", "QueryPromotions");
    private final static QName _QueryCustomersDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", "QueryCustomersDetail");
    private final static QName _DeleteCustomerProfile_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", "DeleteCustomerProfile");
    private final static QName _SubmitRewardsProgram_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", "SubmitRewardsProgram");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.lanritec.schemas.cws.v2_0.dataservices.cms.rest
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link QueryDistributionList }
     * 
     */
    public QueryDistributionList createQueryDistributionList() {
        // Plain constructors like this one give JAXB a way to build each type while unmarshalling;
        // they set no fields, so every property starts null.
        return new QueryDistributionList();
    }

    /**
     * Create an instance of {@link DeleteCustomerProfile }
     * 
     */
    public DeleteCustomerProfile createDeleteCustomerProfile() {
        return new DeleteCustomerProfile();
    }

    /**
     * Create an instance of {@link SubmitInvoice }
     * 
     */
    public SubmitInvoice createSubmitInvoice() {
        return new SubmitInvoice();
    }

    /**
     * Create an instance of {@link QueryCustomerSavings }
     * 
     */
    public QueryCustomerSavings createQueryCustomerSavings() {
        return new QueryCustomerSavings();
    }

    /**
     * Create an instance of {@link QueryRewardsProgram }
     * 
     */
    public QueryRewardsProgram createQueryRewardsProgram() {
        return new QueryRewardsProgram();
    }

    /**
     * Create an instance of {@link SubmitCampaign }
     * 
     */
    public SubmitCampaign createSubmitCampaign() {
        return new SubmitCampaign();
    }

    /**
     * Create an instance of {@link SubmitRewardsProgram }
     * 
     */
    public SubmitRewardsProgram createSubmitRewardsProgram() {
        return new SubmitRewardsProgram();
    }

    /**
     * Create an instance of {@link SubmitInvoicePayment }
     * 
     */
    public SubmitInvoicePayment createSubmitInvoicePayment() {
        return new SubmitInvoicePayment();
    }

    /**
     * Create an instance of {@link QueryInvoice }
     * 
     */
    public QueryInvoice createQueryInvoice() {
        return new QueryInvoice();
    }

    /**
     * Create an instance of {@link QueryPromotions }
     * 
     */
    public QueryPromotions createQueryPromotions() {
        return new QueryPromotions();
    }

    /**
     * Create an instance of {@link QuerySubscription }
     * 
     */
    public QuerySubscription createQuerySubscription() {
        return new QuerySubscription();
    }

    /**
     * Create an instance of {@link SubmitSubscription }
     * 
     */
    public SubmitSubscription createSubmitSubscription() {
        return new SubmitSubscription();
    }

    /**
     * Create an instance of {@link SubmitDistributionList }
     * 
     */
    public SubmitDistributionList createSubmitDistributionList() {
        return new SubmitDistributionList();
    }

    /**
     * Create an instance of {@link SubmitPromotion }
     * 
     */
    public SubmitPromotion createSubmitPromotion() {
        return new SubmitPromotion();
    }

    /**
     * Create an instance of {@link QueryCustomerTransactionSummary }
     * 
     */
    public QueryCustomerTransactionSummary createQueryCustomerTransactionSummary() {
        return new QueryCustomerTransactionSummary();
    }

    /**
     * Create an instance of {@link QueryCampaigns }
     * 
     */
    public QueryCampaigns createQueryCampaigns() {
        return new QueryCampaigns();
    }

    /**
     * Create an instance of {@link QueryCustomersSummary }
     * 
     */
    public QueryCustomersSummary createQueryCustomersSummary() {
        return new QueryCustomersSummary();
    }

    /**
     * Create an instance of {@link DeleteDistributionList }
     * 
     */
    public DeleteDistributionList createDeleteDistributionList() {
        return new DeleteDistributionList();
    }

    /**
     * Create an instance of {@link SendCampaign }
     * 
     */
    public SendCampaign createSendCampaign() {
        return new SendCampaign();
    }

    /**
     * Create an instance of {@link QueryCustomersDetail }
     * 
     */
    public QueryCustomersDetail createQueryCustomersDetail() {
        return new QueryCustomersDetail();
    }

    /**
     * Create an instance of {@link SubmitCustomerProfile }
     * 
     */
    public SubmitCustomerProfile createSubmitCustomerProfile() {
        return new SubmitCustomerProfile();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteDistributionList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", name = "DeleteDistributionList")
    public JAXBElement<DeleteDistributionList> createDeleteDistributionList(DeleteDistributionList value) {
        // The null scope argument declares this a global element rather than one local to another
        // type; the value may be null, giving an empty root element.
        return new JAXBElement<DeleteDistributionList>(_DeleteDistributionList_QNAME, DeleteDistributionList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QueryCustomersSummary }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", name = "QueryCustomersSummary")
    public JAXBElement<QueryCustomersSummary> createQueryCustomersSummary(QueryCustomersSummary value) {
        // Wraps the value in the global QueryCustomersSummary element so it can be marshalled as a
        // document root.
        return new JAXBElement<QueryCustomersSummary>(_QueryCustomersSummary_QNAME, QueryCustomersSummary.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitCampaign }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", name = "SubmitCampaign")
    public JAXBElement<SubmitCampaign> createSubmitCampaign(SubmitCampaign value) {
        // Same wrapping for SubmitCampaign; the class argument must match the generic type for
        // unmarshalling to return this type.
        return new JAXBElement<SubmitCampaign>(_SubmitCampaign_QNAME, SubmitCampaign.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitCustomerProfile }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", name = "SubmitCustomerProfile")
    public JAXBElement<SubmitCustomerProfile> createSubmitCustomerProfile(SubmitCustomerProfile value) {
        return new JAXBElement<SubmitCustomerProfile>(_SubmitCustomerProfile_QNAME, SubmitCustomerProfile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QueryDistributionList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", name = "QueryDistributionList")
    public JAXBElement<QueryDistributionList> createQueryDistributionList(QueryDistributionList value) {
        return new JAXBElement<QueryDistributionList>(_QueryDistributionList_QNAME, QueryDistributionList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QueryInvoice }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", name = "QueryInvoice")
    public JAXBElement<QueryInvoice> createQueryInvoice(QueryInvoice value) {
        return new JAXBElement<QueryInvoice>(_QueryInvoice_QNAME, QueryInvoice.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitSubscription }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", name = "SubmitSubscription")
    public JAXBElement<SubmitSubscription> createSubmitSubscription(SubmitSubscription value) {
        return new JAXBElement<SubmitSubscription>(_SubmitSubscription_QNAME, SubmitSubscription.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QueryRewardsProgram }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", name = "QueryRewardsProgram")
    public JAXBElement<QueryRewardsProgram> createQueryRewardsProgram(QueryRewardsProgram value) {
        return new JAXBElement<QueryRewardsProgram>(_QueryRewardsProgram_QNAME, QueryRewardsProgram.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitDistributionList }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", name = "SubmitDistributionList")
    public JAXBElement<SubmitDistributionList> createSubmitDistributionList(SubmitDistributionList value) {
        return new JAXBElement<SubmitDistributionList>(_SubmitDistributionList_QNAME, SubmitDistributionList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SendCampaign }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", name = "SendCampaign")
    public JAXBElement<SendCampaign> createSendCampaign(SendCampaign value) {
        return new JAXBElement<SendCampaign>(_SendCampaign_QNAME, SendCampaign.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitInvoice }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", name = "SubmitInvoice")
    public JAXBElement<SubmitInvoice> createSubmitInvoice(SubmitInvoice value) {
        return new JAXBElement<SubmitInvoice>(_SubmitInvoice_QNAME, SubmitInvoice.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QueryCustomerTransactionSummary }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", name = "QueryCustomerTransactionSummary")
    public JAXBElement<QueryCustomerTransactionSummary> createQueryCustomerTransactionSummary(QueryCustomerTransactionSummary value) {
        return new JAXBElement<QueryCustomerTransactionSummary>(_QueryCustomerTransactionSummary_QNAME, QueryCustomerTransactionSummary.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QuerySubscription }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", name = "QuerySubscription")
    public JAXBElement<QuerySubscription> createQuerySubscription(QuerySubscription value) {
        return new JAXBElement<QuerySubscription>(_QuerySubscription_QNAME, QuerySubscription.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QueryCustomerSavings }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", name = "QueryCustomerSavings")
    public JAXBElement<QueryCustomerSavings> createQueryCustomerSavings(QueryCustomerSavings value) {
        return new JAXBElement<QueryCustomerSavings>(_QueryCustomerSavings_QNAME, QueryCustomerSavings.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitPromotion }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", name = "SubmitPromotion")
    public JAXBElement<SubmitPromotion> createSubmitPromotion(SubmitPromotion value) {
        return new JAXBElement<SubmitPromotion>(_SubmitPromotion_QNAME, SubmitPromotion.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitInvoicePayment }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", name = "SubmitInvoicePayment")
    public JAXBElement<SubmitInvoicePayment> createSubmitInvoicePayment(SubmitInvoicePayment value) {
        return new JAXBElement<SubmitInvoicePayment>(_SubmitInvoicePayment_QNAME, SubmitInvoicePayment.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QueryCampaigns }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", name = "QueryCampaigns")
    public JAXBElement<QueryCampaigns> createQueryCampaigns(QueryCampaigns value) {
        return new JAXBElement<QueryCampaigns>(_QueryCampaigns_QNAME, QueryCampaigns.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QueryPromotions }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", name = "QueryPromotions")
    public JAXBElement<QueryPromotions> createQueryPromotions(QueryPromotions value) {
        return new JAXBElement<QueryPromotions>(_QueryPromotions_QNAME, QueryPromotions.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QueryCustomersDetail }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", name = "QueryCustomersDetail")
    public JAXBElement<QueryCustomersDetail> createQueryCustomersDetail(QueryCustomersDetail value) {
        return new JAXBElement<QueryCustomersDetail>(_QueryCustomersDetail_QNAME, QueryCustomersDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DeleteCustomerProfile }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", name = "DeleteCustomerProfile")
    public JAXBElement<DeleteCustomerProfile> createDeleteCustomerProfile(DeleteCustomerProfile value) {
        // Wraps a DeleteCustomerProfile in its root element; the bare class has no XmlRootElement,
        // so it must go through this wrapper to be marshalled alone.
        return new JAXBElement<DeleteCustomerProfile>(_DeleteCustomerProfile_QNAME, DeleteCustomerProfile.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubmitRewardsProgram }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Rest", name = "SubmitRewardsProgram")
    public JAXBElement<SubmitRewardsProgram> createSubmitRewardsProgram(SubmitRewardsProgram value) {
        // Last root element of the registry; a new request type needs a QName constant, a plain
        // factory and a wrapper like this one.
        return new JAXBElement<SubmitRewardsProgram>(_SubmitRewardsProgram_QNAME, SubmitRewardsProgram.class, null, value);
    }

}
