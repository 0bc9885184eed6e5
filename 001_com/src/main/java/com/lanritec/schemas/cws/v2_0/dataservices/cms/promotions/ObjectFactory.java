package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _CustomerSavingsResponse_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "CustomerSavingsResponse");
    private final static QName _DistributionListResponse_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "DistributionListResponse");
    private final static QName _QueryCampaignParameters_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "QueryCampaignParameters");
    private final static QName _CampaignResponse_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "CampaignResponse");
    private final static QName _ArrayOfRewardsProgramDetail_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "ArrayOfRewardsProgramDetail");
    private final static QName _QueryRewardsProgramParameters_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "QueryRewardsProgramParameters");
    private final static QName _ArrayOfCampaignDetail_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "ArrayOfCampaignDetail");
    private final static QName _DistributionListDetail_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "DistributionListDetail");
    private final static QName _PromotionResponse_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "PromotionResponse");
    private final static QName _RewardsProgramResponse_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "RewardsProgramResponse");
    private final static QName _CampaignDetail_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "CampaignDetail");
    private final static QName _Promotion_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "Promotion");
    private final static QName _TypeDiscountType_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "TypeDiscountType");
    private final static QName _QueryPromotionsParameters_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "QueryPromotionsParameters");
    private final static QName _PromotionDetail_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "PromotionDetail");
    private final static QName _PromotionItem_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "PromotionItem");
    private final static QName _RewardsProgram_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "RewardsProgram");
    private final static QName _CampaignTestData_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "CampaignTestData");
    private final static QName _RewardsProgramDetail_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "RewardsProgramDetail");
    private final static QName _ArrayOfDistributionListDetail_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "ArrayOfDistributionListDetail");
    private final static QName _ArrayOfCustomerSavings_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "ArrayOfCustomerSavings");
    private final static QName _QueryDistributionListParameters_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "QueryDistributionListParameters");
    private final static QName _QueryCustomerSavingsParameters_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "QueryCustomerSavingsParameters");
    private final static QName _CustomerSavings_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "CustomerSavings");
    private final static QName _DistributionList_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "DistributionList");
    private final static QName _TypeDistribution_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "TypeDistribution");
    private final static QName _TypeBirthdayPromotionType_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "TypeBirthdayPromotionType");
    private final static QName _ArrayOfPromotionDetail_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "ArrayOfPromotionDetail");
    private final static QName _TypeTargetType_QNAME =
        new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "TypeTargetType");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link QueryCampaignsResponse }
     * 
     */
    public QueryCampaignsResponse createQueryCampaignsResponse() {
        // The factory keeps no state, so every call returns a fresh, independent instance. One
        // factory can be shared across threads, and instances are never reused.
        return new QueryCampaignsResponse();
    }

    /**
     * Create an instance of {@link CampaignResponse }
     * 
     */
    public CampaignResponse createCampaignResponse() {
        // This no-argument form and the one-argument form further down share a name but do
        // different things. This one builds the bean; the other wraps an existing bean in a named
        // element.
        return new CampaignResponse();
    }

    /**
     * Create an instance of {@link PromotionDetail }
     * 
     */
    public PromotionDetail createPromotionDetail() {
        return new PromotionDetail();
    }

    /**
     * Create an instance of {@link SaveCampaign }
     * 
     */
    public SaveCampaign createSaveCampaign() {
        return new SaveCampaign();
    }

    /**
     * Create an instance of {@link DistributionListResponse }
     * 
     */
    public DistributionListResponse createDistributionListResponse() {
        return new DistributionListResponse();
    }

    /**
     * Create an instance of {@link Promotion }
     * 
     */
    public Promotion createPromotion() {
        return new Promotion();
    }

    /**
     * Create an instance of {@link SaveRewardsProgramResponse }
     * 
     */
    public SaveRewardsProgramResponse createSaveRewardsProgramResponse() {
        return new SaveRewardsProgramResponse();
    }

    /**
     * Create an instance of {@link SaveDistributionListResponse }
     * 
     */
    public SaveDistributionListResponse createSaveDistributionListResponse() {
        return new SaveDistributionListResponse();
    }

    /**
     * Create an instance of {@link QueryCampaignParameters }
     * 
     */
    public QueryCampaignParameters createQueryCampaignParameters() {
        return new QueryCampaignParameters();
    }

    /**
     * Create an instance of {@link SendCampaignResponse }
     * 
     */
    public SendCampaignResponse createSendCampaignResponse() {
        return new SendCampaignResponse();
    }

    /**
     * Create an instance of {@link PublishPromotionResponse }
     * 
     */
    public PublishPromotionResponse createPublishPromotionResponse() {
        return new PublishPromotionResponse();
    }

    /**
     * Create an instance of {@link QueryDistributionListResponse }
     * 
     */
    public QueryDistributionListResponse createQueryDistributionListResponse() {
        return new QueryDistributionListResponse();
    }

    /**
     * Create an instance of {@link QueryRewardsProgramResponse }
     * 
     */
    public QueryRewardsProgramResponse createQueryRewardsProgramResponse() {
        return new QueryRewardsProgramResponse();
    }

    /**
     * Create an instance of {@link RewardsProgramResponse }
     * 
     */
    public RewardsProgramResponse createRewardsProgramResponse() {
        return new RewardsProgramResponse();
    }

    /**
     * Create an instance of {@link QueryPromotions }
     * 
     */
    public QueryPromotions createQueryPromotions() {
        return new QueryPromotions();
    }

    /**
     * Create an instance of {@link QueryPromotionsParameters }
     * 
     */
    public QueryPromotionsParameters createQueryPromotionsParameters() {
        return new QueryPromotionsParameters();
    }

    /**
     * Create an instance of {@link QueryPromotionsResponse }
     * 
     */
    public QueryPromotionsResponse createQueryPromotionsResponse() {
        return new QueryPromotionsResponse();
    }

    /**
     * Create an instance of {@link PromotionResponse }
     * 
     */
    public PromotionResponse createPromotionResponse() {
        return new PromotionResponse();
    }

    /**
     * Create an instance of {@link DistributionListDetail }
     * 
     */
    public DistributionListDetail createDistributionListDetail() {
        return new DistributionListDetail();
    }

    /**
     * Create an instance of {@link QueryCustomerSavingsResponse }
     * 
     */
    public QueryCustomerSavingsResponse createQueryCustomerSavingsResponse() {
        return new QueryCustomerSavingsResponse();
    }

    /**
     * Create an instance of {@link CustomerSavingsResponse }
     * 
     */
    public CustomerSavingsResponse createCustomerSavingsResponse() {
        return new CustomerSavingsResponse();
    }

    /**
     * Create an instance of {@link SendCampaign }
     * 
     */
    public SendCampaign createSendCampaign() {
        return new SendCampaign();
    }

    /**
     * Create an instance of {@link CampaignTestData }
     * 
     */
    public CampaignTestData createCampaignTestData() {
        return new CampaignTestData();
    }

    /**
     * Create an instance of {@link SaveRewardsProgram }
     * 
     */
    public SaveRewardsProgram createSaveRewardsProgram() {
        return new SaveRewardsProgram();
    }

    /**
     * Create an instance of {@link RewardsProgram }
     * 
     */
    public RewardsProgram createRewardsProgram() {
        return new RewardsProgram();
    }

    /**
     * Create an instance of {@link PromotionItem }
     * 
     */
    public PromotionItem createPromotionItem() {
        return new PromotionItem();
    }

    /**
     * Create an instance of {@link QueryCustomerSavings }
     * 
     */
    public QueryCustomerSavings createQueryCustomerSavings() {
        return new QueryCustomerSavings();
    }

    /**
     * Create an instance of {@link QueryCustomerSavingsParameters }
     * 
     */
    public QueryCustomerSavingsParameters createQueryCustomerSavingsParameters() {
        return new QueryCustomerSavingsParameters();
    }

    /**
     * Create an instance of {@link PublishPromotion }
     * 
     */
    public PublishPromotion createPublishPromotion() {
        return new PublishPromotion();
    }

    /**
     * Create an instance of {@link ArrayOfRewardsProgramDetail }
     * 
     */
    public ArrayOfRewardsProgramDetail createArrayOfRewardsProgramDetail() {
        // The list wrapper comes back empty; callers add entries to it after creation.
        return new ArrayOfRewardsProgramDetail();
    }

    /**
     * Create an instance of {@link SaveDistributionList }
     * 
     */
    public SaveDistributionList createSaveDistributionList() {
        return new SaveDistributionList();
    }

    /**
     * Create an instance of {@link DistributionList }
     * 
     */
    public DistributionList createDistributionList() {
        return new DistributionList();
    }

    /**
     * Create an instance of {@link DeleteDistributionListResponse }
     * 
     */
    public DeleteDistributionListResponse createDeleteDistributionListResponse() {
        return new DeleteDistributionListResponse();
    }

    /**
     * Create an instance of {@link QueryDistributionListParameters }
     * 
     */
    public QueryDistributionListParameters createQueryDistributionListParameters() {
        return new QueryDistributionListParameters();
    }

    /**
     * Create an instance of {@link QueryRewardsProgram }
     * 
     */
    public QueryRewardsProgram createQueryRewardsProgram() {
        return new QueryRewardsProgram();
    }

    /**
     * Create an instance of {@link QueryRewardsProgramParameters }
     * 
     */
    public QueryRewardsProgramParameters createQueryRewardsProgramParameters() {
        return new QueryRewardsProgramParameters();
    }

    /**
     * Create an instance of {@link QueryCampaigns }
     * 
     */
    public QueryCampaigns createQueryCampaigns() {
        return new QueryCampaigns();
    }

    /**
     * Create an instance of {@link QueryDistributionList }
     * 
     */
    public QueryDistributionList createQueryDistributionList() {
        return new QueryDistributionList();
    }

    /**
     * Create an instance of {@link SaveCampaignResponse }
     * 
     */
    public SaveCampaignResponse createSaveCampaignResponse() {
        return new SaveCampaignResponse();
    }

    /**
     * Create an instance of {@link ArrayOfCustomerSavings }
     * 
     */
    public ArrayOfCustomerSavings createArrayOfCustomerSavings() {
        return new ArrayOfCustomerSavings();
    }

    /**
     * Create an instance of {@link CustomerSavings }
     * 
     */
    public CustomerSavings createCustomerSavings() {
        return new CustomerSavings();
    }

    /**
     * Create an instance of {@link ArrayOfDistributionListDetail }
     * 
     */
    public ArrayOfDistributionListDetail createArrayOfDistributionListDetail() {
        return new ArrayOfDistributionListDetail();
    }

    /**
     * Create an instance of {@link ArrayOfPromotionDetail }
     * 
     */
    public ArrayOfPromotionDetail createArrayOfPromotionDetail() {
        return new ArrayOfPromotionDetail();
    }

    /**
     * Create an instance of {@link ArrayOfCampaignDetail }
     * 
     */
    public ArrayOfCampaignDetail createArrayOfCampaignDetail() {
        return new ArrayOfCampaignDetail();
    }

    /**
     * Create an instance of {@link CampaignDetail }
     * 
     */
    public CampaignDetail createCampaignDetail() {
        return new CampaignDetail();
    }

    /**
     * Create an instance of {@link DeleteDistributionList }
     * 
     */
    public DeleteDistributionList createDeleteDistributionList() {
        return new DeleteDistributionList();
    }

    /**
     * Create an instance of {@link RewardsProgramDetail }
     * 
     */
    public RewardsProgramDetail createRewardsProgramDetail() {
        return new RewardsProgramDetail();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CustomerSavingsResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "CustomerSavingsResponse")
    public JAXBElement<CustomerSavingsResponse> createCustomerSavingsResponse(CustomerSavingsResponse value) {
        // The scope argument is null, so the element is global and applies wherever the name
        // appears, not just inside one parent type. The QName here must match the namespace and
        // name in the @XmlElementDecl above; if they differ, the element built here and the one
        // JAXB reads in resolve to different declarations.
        return new JAXBElement<CustomerSavingsResponse>(_CustomerSavingsResponse_QNAME, CustomerSavingsResponse.class,
            null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link DistributionListResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "DistributionListResponse")
    public JAXBElement<DistributionListResponse> createDistributionListResponse(DistributionListResponse value) {
        // Passing a null value gives a JAXBElement whose isNil() is true. It is written as a nil
        // element rather than being left out.
        return new JAXBElement<DistributionListResponse>(_DistributionListResponse_QNAME, DistributionListResponse.class, null,
            value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link QueryCampaignParameters }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "QueryCampaignParameters")
    public JAXBElement<QueryCampaignParameters> createQueryCampaignParameters(QueryCampaignParameters value) {
        // The no-argument overload of this name returns a bare bean. This overload only wraps a
        // caller-supplied value under the global element name and does not copy it.
        return new JAXBElement<QueryCampaignParameters>(_QueryCampaignParameters_QNAME, QueryCampaignParameters.class, null,
            value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CampaignResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "CampaignResponse")
    public JAXBElement<CampaignResponse> createCampaignResponse(CampaignResponse value) {
        // Same pattern as the other wrappers: fixed QName, declared type and global scope. Only
        // the value varies per call.
        return new JAXBElement<CampaignResponse>(_CampaignResponse_QNAME, CampaignResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ArrayOfRewardsProgramDetail }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "ArrayOfRewardsProgramDetail")
    public JAXBElement<ArrayOfRewardsProgramDetail> createArrayOfRewardsProgramDetail(ArrayOfRewardsProgramDetail value) {
        // The declared type passed here has to be the same class as the generic parameter. JAXB
        // uses it to decide whether an xsi:type attribute is needed when the runtime class is a
        // subtype.
        return new JAXBElement<ArrayOfRewardsProgramDetail>(_ArrayOfRewardsProgramDetail_QNAME, ArrayOfRewardsProgramDetail.class,
            null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link QueryRewardsProgramParameters }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "QueryRewardsProgramParameters")
    public JAXBElement<QueryRewardsProgramParameters> createQueryRewardsProgramParameters(QueryRewardsProgramParameters value) {
        return new JAXBElement<QueryRewardsProgramParameters>(_QueryRewardsProgramParameters_QNAME, QueryRewardsProgramParameters.class,
            null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ArrayOfCampaignDetail }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "ArrayOfCampaignDetail")
    public JAXBElement<ArrayOfCampaignDetail> createArrayOfCampaignDetail(ArrayOfCampaignDetail value) {
        return new JAXBElement<ArrayOfCampaignDetail>(_ArrayOfCampaignDetail_QNAME, ArrayOfCampaignDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link DistributionListDetail }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "DistributionListDetail")
    public JAXBElement<DistributionListDetail> createDistributionListDetail(DistributionListDetail value) {
        return new JAXBElement<DistributionListDetail>(_DistributionListDetail_QNAME, DistributionListDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link PromotionResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "PromotionResponse")
    public JAXBElement<PromotionResponse> createPromotionResponse(PromotionResponse value) {
        return new JAXBElement<PromotionResponse>(_PromotionResponse_QNAME, PromotionResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link RewardsProgramResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "RewardsProgramResponse")
    public JAXBElement<RewardsProgramResponse> createRewardsProgramResponse(RewardsProgramResponse value) {
        return new JAXBElement<RewardsProgramResponse>(_RewardsProgramResponse_QNAME, RewardsProgramResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CampaignDetail }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "CampaignDetail")
    public JAXBElement<CampaignDetail> createCampaignDetail(CampaignDetail value) {
        return new JAXBElement<CampaignDetail>(_CampaignDetail_QNAME, CampaignDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Promotion }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "Promotion")
    public JAXBElement<Promotion> createPromotion(Promotion value) {
        return new JAXBElement<Promotion>(_Promotion_QNAME, Promotion.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeDiscountType }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "TypeDiscountType")
    public JAXBElement<TypeDiscountType> createTypeDiscountType(TypeDiscountType value) {
        // Declared as a global element so a standalone value of this type can be marshalled on its
        // own, outside any parent object.
        return new JAXBElement<TypeDiscountType>(_TypeDiscountType_QNAME, TypeDiscountType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link QueryPromotionsParameters }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "QueryPromotionsParameters")
    public JAXBElement<QueryPromotionsParameters> createQueryPromotionsParameters(QueryPromotionsParameters value) {
        return new JAXBElement<QueryPromotionsParameters>(_QueryPromotionsParameters_QNAME, QueryPromotionsParameters.class,
            null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link PromotionDetail }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "PromotionDetail")
    public JAXBElement<PromotionDetail> createPromotionDetail(PromotionDetail value) {
        return new JAXBElement<PromotionDetail>(_PromotionDetail_QNAME, PromotionDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link PromotionItem }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "PromotionItem")
    public JAXBElement<PromotionItem> createPromotionItem(PromotionItem value) {
        return new JAXBElement<PromotionItem>(_PromotionItem_QNAME, PromotionItem.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link RewardsProgram }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "RewardsProgram")
    public JAXBElement<RewardsProgram> createRewardsProgram(RewardsProgram value) {
        return new JAXBElement<RewardsProgram>(_RewardsProgram_QNAME, RewardsProgram.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link CampaignTestData }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "CampaignTestData")
    public JAXBElement<CampaignTestData> createCampaignTestData(CampaignTestData value) {
        return new JAXBElement<CampaignTestData>(_CampaignTestData_QNAME, CampaignTestData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link RewardsProgramDetail }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "RewardsProgramDetail")
    public JAXBElement<RewardsProgramDetail> createRewardsProgramDetail(RewardsProgramDetail value) {
        return new JAXBElement<RewardsProgramDetail>(_RewardsProgramDetail_QNAME, RewardsProgramDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ArrayOfDistributionListDetail }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "ArrayOfDistributionListDetail")
    public JAXBElement<ArrayOfDistributionListDetail> createArrayOfDistributionListDetail(ArrayOfDistributionListDetail value) {
        return new JAXBElement<ArrayOfDistributionListDetail>(_ArrayOfDistributionListDetail_QNAME, ArrayOfDistributionListDetail.class,
            null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ArrayOfCustomerSavings }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "ArrayOfCustomerSavings")
    public JAXBElement<ArrayOfCustomerSavings> createArrayOfCustomerSavings(ArrayOfCustomerSavings value) {
        return new JAXBElement<ArrayOfCustomerSavings>(_ArrayOfCustomerSavings_QNAME, ArrayOfCustomerSavings.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link QueryDistributionListParameters }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "QueryDistributionListParameters")
    public JAXBElement<QueryDistributionListParameters> createQueryDistributionListParameters(QueryDistributionListParameters value) {
        // The long type name forces a line break here. The QName still has to be the first
        // argument and the class the second.
        return new JAXBElement<QueryDistributionListParameters>(_QueryDistributionListParameters_QNAME,
            QueryDistributionListParameters.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link QueryCustomerSavingsParameters }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "QueryCustomerSavingsParameters")
    public JAXBElement<QueryCustomerSavingsParameters> createQueryCustomerSavingsParameters(QueryCustomerSavingsParameters value) {
        return new JAXBElement<QueryCustomerSavingsParameters>(_QueryCustomerSavingsParameters_QNAME, QueryCustomerSavingsParameters.class,
            null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomerSavings }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "CustomerSavings")
    public JAXBElement<CustomerSavings> createCustomerSavings(CustomerSavings value) {
        return new JAXBElement<CustomerSavings>(_CustomerSavings_QNAME, CustomerSavings.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link DistributionList }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "DistributionList")
    public JAXBElement<DistributionList> createDistributionList(DistributionList value) {
        return new JAXBElement<DistributionList>(_DistributionList_QNAME, DistributionList.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link TypeDistribution }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "TypeDistribution")
    public JAXBElement<TypeDistribution> createTypeDistribution(TypeDistribution value) {
        return new JAXBElement<TypeDistribution>(_TypeDistribution_QNAME, TypeDistribution.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link TypeBirthdayPromotionType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "TypeBirthdayPromotionType")
    public JAXBElement<TypeBirthdayPromotionType> createTypeBirthdayPromotionType(TypeBirthdayPromotionType value) {
        return new JAXBElement<TypeBirthdayPromotionType>(_TypeBirthdayPromotionType_QNAME, TypeBirthdayPromotionType.class, null,
            value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ArrayOfPromotionDetail }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "ArrayOfPromotionDetail")
    public JAXBElement<ArrayOfPromotionDetail> createArrayOfPromotionDetail(ArrayOfPromotionDetail value) {
        return new JAXBElement<ArrayOfPromotionDetail>(_ArrayOfPromotionDetail_QNAME, ArrayOfPromotionDetail.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TypeTargetType }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "TypeTargetType")
    public JAXBElement<TypeTargetType> createTypeTargetType(TypeTargetType value) {
        // Adding a new global element means adding three things together: a QName constant, an
        // @XmlElementDecl with the same namespace and name, and a wrapper method like this one.
        // JAXB finds these methods through the @XmlRegistry class when it builds its context.
        return new JAXBElement<TypeTargetType>(_TypeTargetType_QNAME, TypeTargetType.class, null, value);
    }

}
