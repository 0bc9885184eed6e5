/*
 * Supplies JAXB with factories for the promotions data-service classes in this package.
 * No-argument methods return fresh instances, and the annotated overloads wrap a supplied value in
 * a JAXBElement that carries a fixed qualified element name. Those qualified names are static
 * constants built once at class load and shared by every wrapper call. A JAXBContext built over
 * this package or class reads the registry annotation, then uses the element declarations to map
 * top-level element names to Java types and the creators to build objects. The class holds no
 * instance state, so one instance can serve any caller.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.promotions;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * The registry annotation makes a JAXBContext scan this class for create methods and element
 * declarations. Without it, the element names declared below are unknown to the context, and those
 * top-level elements would not be mapped to these types.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Each constant pairs the one namespace URI used throughout this file with one element local
     * name. The local part must match the name attribute of the corresponding element declaration.
     * The wrapper method returns this QName while the context reads the annotation, so a mismatch
     * would make marshalling write one name while reading expects another.
     */
    private final static QName _QueryCustomerSavingsParameters_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "QueryCustomerSavingsParameters");
    private final static QName _RewardsProgram_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "RewardsProgram");
    private final static QName _CampaignTestData_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "CampaignTestData");
    private final static QName _RewardsProgramResponse_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "RewardsProgramResponse");
    private final static QName _CustomerSavings_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "CustomerSavings");
    private final static QName _CampaignDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "CampaignDetail");
    private final static QName _DistributionList_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "DistributionList");
    private final static QName _CustomerSavingsResponse_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "CustomerSavingsResponse");
    private final static QName _RewardsProgramDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "RewardsProgramDetail");
    private final static QName _Promotion_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "Promotion");
    private final static QName _DistributionListResponse_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "DistributionListResponse");
    /**
     * TypeDistribution and the other Type-prefixed names back wrapper methods only. Unlike most
     * names in this class, they have no no-argument creator.
     */
    private final static QName _TypeDistribution_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "TypeDistribution");
    private final static QName _QueryCampaignParameters_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "QueryCampaignParameters");
    private final static QName _CampaignResponse_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "CampaignResponse");
    /**
     * Array-prefixed names are declared as global elements of their own. A collection holder can
     * therefore be the root of a document, not only content nested inside a response.
     */
    private final static QName _ArrayOfRewardsProgramDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "ArrayOfRewardsProgramDetail");
    private final static QName _TypeBirthdayPromotionType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "TypeBirthdayPromotionType");
    private final static QName _QueryRewardsProgramParameters_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "QueryRewardsProgramParameters");
    private final static QName _TypeDiscountType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "TypeDiscountType");
    private final static QName _QueryPromotionsParameters_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "QueryPromotionsParameters");
    private final static QName _ArrayOfPromotionDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "ArrayOfPromotionDetail");
    private final static QName _TypeTargetType_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "TypeTargetType");
    private final static QName _ArrayOfDistributionListDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "ArrayOfDistributionListDetail");
    private final static QName _ArrayOfCustomerSavings_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "ArrayOfCustomerSavings");
    private final static QName _ArrayOfCampaignDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "ArrayOfCampaignDetail");
    private final static QName _PromotionDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "PromotionDetail");
    private final static QName _DistributionListDetail_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "DistributionListDetail");
    private final static QName _PromotionItem_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "PromotionItem");
    private final static QName _PromotionResponse_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "PromotionResponse");
    private final static QName _QueryDistributionListParameters_QNAME = new QName("http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", "QueryDistributionListParameters");

    /**
     * JAXB instantiates registry classes reflectively, so this public no-argument constructor is
     * required. It needs no setup because all shared data is static.
     */
    public ObjectFactory() {
    }

    /**
     * Plain creators call the type's no-argument constructor and return a new, unpopulated object
     * on each call. Several request and response types, such as this one, get only a plain creator
     * and no element declaration. This registry therefore does not map them to any top-level
     * element name.
     */
    public QueryCampaignsResponse createQueryCampaignsResponse() {
        return new QueryCampaignsResponse();
    }

    /**
     * CampaignResponse has two methods with this name. This one creates the bare object, and the
     * overload that takes a value wraps an existing object under its element name. Java picks
     * between them by argument count, so a call with no argument always reaches this creator.
     */
    public CampaignResponse createCampaignResponse() {
        return new CampaignResponse();
    }

    public CreateRewardsProgramResponse createCreateRewardsProgramResponse() {
        return new CreateRewardsProgramResponse();
    }

    /**
     * PromotionDetail is also declared as an element further down. Either form returns a separate
     * object per call, and nothing is cached or shared between calls.
     */
    public PromotionDetail createPromotionDetail() {
        return new PromotionDetail();
    }

    public DistributionListResponse createDistributionListResponse() {
        return new DistributionListResponse();
    }

    public Promotion createPromotion() {
        return new Promotion();
    }

    public CreateCampaignResponse createCreateCampaignResponse() {
        return new CreateCampaignResponse();
    }

    public SaveDistributionListResponse createSaveDistributionListResponse() {
        return new SaveDistributionListResponse();
    }

    public QueryCampaignParameters createQueryCampaignParameters() {
        return new QueryCampaignParameters();
    }

    public SendCampaignResponse createSendCampaignResponse() {
        return new SendCampaignResponse();
    }

    public PublishPromotionResponse createPublishPromotionResponse() {
        return new PublishPromotionResponse();
    }

    public QueryDistributionListResponse createQueryDistributionListResponse() {
        return new QueryDistributionListResponse();
    }

    public QueryRewardsProgramResponse createQueryRewardsProgramResponse() {
        return new QueryRewardsProgramResponse();
    }

    public RewardsProgramResponse createRewardsProgramResponse() {
        return new RewardsProgramResponse();
    }

    /**
     * QueryPromotions has only this plain creator. QueryPromotionsParameters, just below, also has
     * an element declaration, so the two are distinct types despite their overlapping names.
     */
    public QueryPromotions createQueryPromotions() {
        return new QueryPromotions();
    }

    public QueryPromotionsParameters createQueryPromotionsParameters() {
        return new QueryPromotionsParameters();
    }

    public QueryPromotionsResponse createQueryPromotionsResponse() {
        return new QueryPromotionsResponse();
    }

    public PromotionResponse createPromotionResponse() {
        return new PromotionResponse();
    }

    public DistributionListDetail createDistributionListDetail() {
        return new DistributionListDetail();
    }

    public QueryCustomerSavingsResponse createQueryCustomerSavingsResponse() {
        return new QueryCustomerSavingsResponse();
    }

    public CustomerSavingsResponse createCustomerSavingsResponse() {
        return new CustomerSavingsResponse();
    }

    /**
     * Operation-named types such as SendCampaign, CreateCampaign and PublishPromotion have plain
     * creators only. Each is matched by a Response-suffixed creator elsewhere in the list, and the
     * order of the list does not group them.
     */
    public SendCampaign createSendCampaign() {
        return new SendCampaign();
    }

    /**
     * CampaignTestData is reachable both bare and as a wrapped element. Both paths give an
     * independent object each time.
     */
    public CampaignTestData createCampaignTestData() {
        return new CampaignTestData();
    }

    public PromotionItem createPromotionItem() {
        return new PromotionItem();
    }

    public QueryCustomerSavings createQueryCustomerSavings() {
        return new QueryCustomerSavings();
    }

    public QueryCustomerSavingsParameters createQueryCustomerSavingsParameters() {
        return new QueryCustomerSavingsParameters();
    }

    public CreateCampaign createCreateCampaign() {
        return new CreateCampaign();
    }

    public PublishPromotion createPublishPromotion() {
        return new PublishPromotion();
    }

    /**
     * Returns a fresh holder with only the defaults its own constructor sets; no entries are added
     * here.
     */
    public ArrayOfRewardsProgramDetail createArrayOfRewardsProgramDetail() {
        return new ArrayOfRewardsProgramDetail();
    }

    public SaveDistributionList createSaveDistributionList() {
        return new SaveDistributionList();
    }

    public DistributionList createDistributionList() {
        return new DistributionList();
    }

    public DeleteDistributionListResponse createDeleteDistributionListResponse() {
        return new DeleteDistributionListResponse();
    }

    public QueryDistributionListParameters createQueryDistributionListParameters() {
        return new QueryDistributionListParameters();
    }

    public CreateRewardsProgram createCreateRewardsProgram() {
        return new CreateRewardsProgram();
    }

    public RewardsProgram createRewardsProgram() {
        return new RewardsProgram();
    }

    public QueryRewardsProgram createQueryRewardsProgram() {
        return new QueryRewardsProgram();
    }

    public QueryRewardsProgramParameters createQueryRewardsProgramParameters() {
        return new QueryRewardsProgramParameters();
    }

    public QueryCampaigns createQueryCampaigns() {
        return new QueryCampaigns();
    }

    public QueryDistributionList createQueryDistributionList() {
        return new QueryDistributionList();
    }

    public ArrayOfCustomerSavings createArrayOfCustomerSavings() {
        return new ArrayOfCustomerSavings();
    }

    public CustomerSavings createCustomerSavings() {
        return new CustomerSavings();
    }

    public ArrayOfDistributionListDetail createArrayOfDistributionListDetail() {
        return new ArrayOfDistributionListDetail();
    }

    public ArrayOfPromotionDetail createArrayOfPromotionDetail() {
        return new ArrayOfPromotionDetail();
    }

    public ArrayOfCampaignDetail createArrayOfCampaignDetail() {
        return new ArrayOfCampaignDetail();
    }

    public CampaignDetail createCampaignDetail() {
        return new CampaignDetail();
    }

    public DeleteDistributionList createDeleteDistributionList() {
        return new DeleteDistributionList();
    }

    public RewardsProgramDetail createRewardsProgramDetail() {
        return new RewardsProgramDetail();
    }

    /**
     * Each element declaration registers its name attribute as a global element mapped to the
     * method's return type, and the method builds the wrapper that marshalling emits. The wrapper
     * holds the shared QName, the declared class, a null scope and the given value. JAXBElement
     * turns a null scope into its global-scope marker, so the element is not tied to any enclosing
     * type.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "QueryCustomerSavingsParameters")
    public JAXBElement<QueryCustomerSavingsParameters> createQueryCustomerSavingsParameters(QueryCustomerSavingsParameters value) {
        // A null value is accepted here, and the resulting wrapper reports isNil as true.
        return new JAXBElement<QueryCustomerSavingsParameters>(_QueryCustomerSavingsParameters_QNAME, QueryCustomerSavingsParameters.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "RewardsProgram")
    public JAXBElement<RewardsProgram> createRewardsProgram(RewardsProgram value) {
        // The declared class is passed as the exact class literal, not taken from the value. A
        // subclass instance passed in keeps RewardsProgram as the declared type, and any
        // difference is left to the marshaller.
        return new JAXBElement<RewardsProgram>(_RewardsProgram_QNAME, RewardsProgram.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "CampaignTestData")
    public JAXBElement<CampaignTestData> createCampaignTestData(CampaignTestData value) {
        // Uses the constant built for CampaignTestData. Pointing this at another constant would
        // emit a name that differs from the annotation above it.
        return new JAXBElement<CampaignTestData>(_CampaignTestData_QNAME, CampaignTestData.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "RewardsProgramResponse")
    public JAXBElement<RewardsProgramResponse> createRewardsProgramResponse(RewardsProgramResponse value) {
        return new JAXBElement<RewardsProgramResponse>(_RewardsProgramResponse_QNAME, RewardsProgramResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "CustomerSavings")
    public JAXBElement<CustomerSavings> createCustomerSavings(CustomerSavings value) {
        return new JAXBElement<CustomerSavings>(_CustomerSavings_QNAME, CustomerSavings.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "CampaignDetail")
    public JAXBElement<CampaignDetail> createCampaignDetail(CampaignDetail value) {
        // CampaignDetail is declared both as a single element here and inside
        // ArrayOfCampaignDetail below. Wrapping a single detail here does not put it into any
        // array holder.
        return new JAXBElement<CampaignDetail>(_CampaignDetail_QNAME, CampaignDetail.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "DistributionList")
    public JAXBElement<DistributionList> createDistributionList(DistributionList value) {
        return new JAXBElement<DistributionList>(_DistributionList_QNAME, DistributionList.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "CustomerSavingsResponse")
    public JAXBElement<CustomerSavingsResponse> createCustomerSavingsResponse(CustomerSavingsResponse value) {
        return new JAXBElement<CustomerSavingsResponse>(_CustomerSavingsResponse_QNAME, CustomerSavingsResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "RewardsProgramDetail")
    public JAXBElement<RewardsProgramDetail> createRewardsProgramDetail(RewardsProgramDetail value) {
        return new JAXBElement<RewardsProgramDetail>(_RewardsProgramDetail_QNAME, RewardsProgramDetail.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "Promotion")
    public JAXBElement<Promotion> createPromotion(Promotion value) {
        return new JAXBElement<Promotion>(_Promotion_QNAME, Promotion.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "DistributionListResponse")
    public JAXBElement<DistributionListResponse> createDistributionListResponse(DistributionListResponse value) {
        return new JAXBElement<DistributionListResponse>(_DistributionListResponse_QNAME, DistributionListResponse.class, null, value);
    }

    /**
     * TypeDistribution can be obtained from this class only in wrapped form. The value passed in
     * must come from elsewhere, because there is no plain creator for it here.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "TypeDistribution")
    public JAXBElement<TypeDistribution> createTypeDistribution(TypeDistribution value) {
        return new JAXBElement<TypeDistribution>(_TypeDistribution_QNAME, TypeDistribution.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "QueryCampaignParameters")
    public JAXBElement<QueryCampaignParameters> createQueryCampaignParameters(QueryCampaignParameters value) {
        return new JAXBElement<QueryCampaignParameters>(_QueryCampaignParameters_QNAME, QueryCampaignParameters.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "CampaignResponse")
    public JAXBElement<CampaignResponse> createCampaignResponse(CampaignResponse value) {
        return new JAXBElement<CampaignResponse>(_CampaignResponse_QNAME, CampaignResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "ArrayOfRewardsProgramDetail")
    public JAXBElement<ArrayOfRewardsProgramDetail> createArrayOfRewardsProgramDetail(ArrayOfRewardsProgramDetail value) {
        return new JAXBElement<ArrayOfRewardsProgramDetail>(_ArrayOfRewardsProgramDetail_QNAME, ArrayOfRewardsProgramDetail.class, null, value);
    }

    /**
     * The same holds for TypeBirthdayPromotionType: this class offers only the wrapper, which
     * takes whatever value the caller supplies, including null.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "TypeBirthdayPromotionType")
    public JAXBElement<TypeBirthdayPromotionType> createTypeBirthdayPromotionType(TypeBirthdayPromotionType value) {
        return new JAXBElement<TypeBirthdayPromotionType>(_TypeBirthdayPromotionType_QNAME, TypeBirthdayPromotionType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "QueryRewardsProgramParameters")
    public JAXBElement<QueryRewardsProgramParameters> createQueryRewardsProgramParameters(QueryRewardsProgramParameters value) {
        return new JAXBElement<QueryRewardsProgramParameters>(_QueryRewardsProgramParameters_QNAME, QueryRewardsProgramParameters.class, null, value);
    }

    /**
     * TypeDiscountType likewise has no plain creator, so the caller builds or selects the value
     * before wrapping it under this element name.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "TypeDiscountType")
    public JAXBElement<TypeDiscountType> createTypeDiscountType(TypeDiscountType value) {
        return new JAXBElement<TypeDiscountType>(_TypeDiscountType_QNAME, TypeDiscountType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "QueryPromotionsParameters")
    public JAXBElement<QueryPromotionsParameters> createQueryPromotionsParameters(QueryPromotionsParameters value) {
        return new JAXBElement<QueryPromotionsParameters>(_QueryPromotionsParameters_QNAME, QueryPromotionsParameters.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "ArrayOfPromotionDetail")
    public JAXBElement<ArrayOfPromotionDetail> createArrayOfPromotionDetail(ArrayOfPromotionDetail value) {
        return new JAXBElement<ArrayOfPromotionDetail>(_ArrayOfPromotionDetail_QNAME, ArrayOfPromotionDetail.class, null, value);
    }

    /**
     * TypeTargetType is the last Type-prefixed wrapper. Like the other three, it relies on the
     * shared namespace and a null scope.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "TypeTargetType")
    public JAXBElement<TypeTargetType> createTypeTargetType(TypeTargetType value) {
        return new JAXBElement<TypeTargetType>(_TypeTargetType_QNAME, TypeTargetType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "ArrayOfDistributionListDetail")
    public JAXBElement<ArrayOfDistributionListDetail> createArrayOfDistributionListDetail(ArrayOfDistributionListDetail value) {
        return new JAXBElement<ArrayOfDistributionListDetail>(_ArrayOfDistributionListDetail_QNAME, ArrayOfDistributionListDetail.class, null, value);
    }

    /**
     * The ArrayOfCustomerSavings element wraps a holder created by the plain creator or taken from
     * unmarshalled content. The wrapper adds only the element name and declared type around it.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "ArrayOfCustomerSavings")
    public JAXBElement<ArrayOfCustomerSavings> createArrayOfCustomerSavings(ArrayOfCustomerSavings value) {
        return new JAXBElement<ArrayOfCustomerSavings>(_ArrayOfCustomerSavings_QNAME, ArrayOfCustomerSavings.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "ArrayOfCampaignDetail")
    public JAXBElement<ArrayOfCampaignDetail> createArrayOfCampaignDetail(ArrayOfCampaignDetail value) {
        return new JAXBElement<ArrayOfCampaignDetail>(_ArrayOfCampaignDetail_QNAME, ArrayOfCampaignDetail.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "PromotionDetail")
    public JAXBElement<PromotionDetail> createPromotionDetail(PromotionDetail value) {
        return new JAXBElement<PromotionDetail>(_PromotionDetail_QNAME, PromotionDetail.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "DistributionListDetail")
    public JAXBElement<DistributionListDetail> createDistributionListDetail(DistributionListDetail value) {
        return new JAXBElement<DistributionListDetail>(_DistributionListDetail_QNAME, DistributionListDetail.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "PromotionItem")
    public JAXBElement<PromotionItem> createPromotionItem(PromotionItem value) {
        return new JAXBElement<PromotionItem>(_PromotionItem_QNAME, PromotionItem.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "PromotionResponse")
    public JAXBElement<PromotionResponse> createPromotionResponse(PromotionResponse value) {
        return new JAXBElement<PromotionResponse>(_PromotionResponse_QNAME, PromotionResponse.class, null, value);
    }

    /**
     * Every wrapper builds a new JAXBElement on each call, so repeated calls with the same value
     * give distinct wrapper objects that compare by identity, not by content.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/Promotions", name = "QueryDistributionListParameters")
    public JAXBElement<QueryDistributionListParameters> createQueryDistributionListParameters(QueryDistributionListParameters value) {
        return new JAXBElement<QueryDistributionListParameters>(_QueryDistributionListParameters_QNAME, QueryDistributionListParameters.class, null, value);
    }

    /**
     * Create an instance of {@link SaveCampaign }
     * 
     */
    public SaveCampaign createSaveCampaign() {
        // SaveCampaign has no element declaration in this class, so it is produced only as a bare
        // object, like the other operation types.
        return new SaveCampaign();
    }

    /**
     * Create an instance of {@link SaveRewardsProgramResponse }
     * 
     */
    public SaveRewardsProgramResponse createSaveRewardsProgramResponse() {
        // SaveRewardsProgramResponse follows the same pattern. A new instance is returned on each
        // call, and this registry gives it no top-level element name.
        return new SaveRewardsProgramResponse();
    }

    /**
     * Create an instance of {@link SaveRewardsProgram }
     * 
     */
    public SaveRewardsProgram createSaveRewardsProgram() {
        // SaveRewardsProgram pairs with the response creator above. Neither has a wrapper method,
        // so wrapping one under an element name requires building the JAXBElement directly with a
        // QName of the caller's choosing.
        return new SaveRewardsProgram();
    }

    /**
     * Create an instance of {@link SaveCampaignResponse }
     * 
     */
    public SaveCampaignResponse createSaveCampaignResponse() {
        // SaveCampaignResponse completes the Save group. Adding an element declaration for any of
        // these four would need a new QName constant whose local part matches the annotation's
        // name attribute.
        return new SaveCampaignResponse();
    }

}
