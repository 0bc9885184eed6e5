/*
 * Holds the registry JAXB uses to find this namespace's classes and to build XML elements around
 * them. A JAXBContext made from this package or from this class learns the bindable types through
 * the factory methods. Each type has a no-argument method that returns an empty instance for the
 * unmarshaller to fill. Each element also has a one-argument method that wraps a value in a
 * JAXBElement under a fixed QName, so the value can be marshalled as a root element. All thirteen
 * QName constants share one namespace and are used only by those wrapper methods.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.accountmanagement;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    private final static QName _TokenData_QNAME = new QName(
        "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", "TokenData");
    private final static QName _ArrayOfTokenData_QNAME = new QName(
        "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", "ArrayOfTokenData");
    /**
     * TypeReasonCode gets a QName and a wrapper method but no no-argument factory, because it is
     * an enum and its instances are the fixed constants rather than new objects.
     */
    private final static QName _TypeReasonCode_QNAME = new QName(
        "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", "TypeReasonCode");
    private final static QName _AUTokenBatch_QNAME = new QName(
        "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", "AUTokenBatch");
    private final static QName _UpdatedAccountData_QNAME = new QName(
        "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", "UpdatedAccountData");
    private final static QName _AccountData_QNAME = new QName(
        "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", "AccountData");
    private final static QName _CardTypeTokenSummary_QNAME = new QName(
        "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", "CardTypeTokenSummary");
    private final static QName _MerchantTokenSummary_QNAME = new QName(
        "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", "MerchantTokenSummary");
    private final static QName _ArrayOfCardTypeTokenSummary_QNAME = new QName(
        "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", "ArrayOfCardTypeTokenSummary");
    private final static QName _ArrayOfUpdatedAccountData_QNAME = new QName(
        "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", "ArrayOfUpdatedAccountData");
    private final static QName _ArrayOfMerchantTokenSummary_QNAME = new QName(
        "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", "ArrayOfMerchantTokenSummary");
    private final static QName _AUUpdateBatch_QNAME = new QName(
        "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", "AUUpdateBatch");
    private final static QName _TokenSummary_QNAME = new QName(
        "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", "TokenSummary");

    /**
     * The no-argument factories return a new object each time with every field unset. They share
     * their names with the one-argument element methods below, and Java tells them apart only by
     * arity.
     */
    public ArrayOfUpdatedAccountData createArrayOfUpdatedAccountData() {
        return new ArrayOfUpdatedAccountData();
    }

    public AccountData createAccountData() {
        return new AccountData();
    }

    public ArrayOfTokenData createArrayOfTokenData() {
        return new ArrayOfTokenData();
    }

    public TokenData createTokenData() {
        return new TokenData();
    }

    public AUTokenBatch createAUTokenBatch() {
        return new AUTokenBatch();
    }

    public CardTypeTokenSummary createCardTypeTokenSummary() {
        return new CardTypeTokenSummary();
    }

    public ArrayOfCardTypeTokenSummary createArrayOfCardTypeTokenSummary() {
        return new ArrayOfCardTypeTokenSummary();
    }

    public ArrayOfMerchantTokenSummary createArrayOfMerchantTokenSummary() {
        return new ArrayOfMerchantTokenSummary();
    }

    /**
     * TokenSummary refers to both ArrayOf...Summary wrappers, so all three need entries here for
     * the context to bind a whole summary tree.
     */
    public TokenSummary createTokenSummary() {
        return new TokenSummary();
    }

    public MerchantTokenSummary createMerchantTokenSummary() {
        return new MerchantTokenSummary();
    }

    public AUUpdateBatch createAUUpdateBatch() {
        return new AUUpdateBatch();
    }

    public UpdatedAccountData createUpdatedAccountData() {
        return new UpdatedAccountData();
    }

    /**
     * The element wrappers pass null as the scope argument, which makes each one a global element
     * declaration, not one local to an enclosing type. The value is stored as given and is not
     * copied, so later changes to the argument appear in the marshalled element. For example,
     * createTokenData(t) yields an element named TokenData whose declared type is TokenData.class
     * and whose value is t.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", name = "TokenData")
    public JAXBElement<TokenData> createTokenData(TokenData value) {
        return new JAXBElement<TokenData>(_TokenData_QNAME, TokenData.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", name = "ArrayOfTokenData")
    public JAXBElement<ArrayOfTokenData> createArrayOfTokenData(ArrayOfTokenData value) {
        return new JAXBElement<ArrayOfTokenData>(_ArrayOfTokenData_QNAME, ArrayOfTokenData.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", name = "TypeReasonCode")
    public JAXBElement<TypeReasonCode> createTypeReasonCode(TypeReasonCode value) {
        return new JAXBElement<TypeReasonCode>(_TypeReasonCode_QNAME, TypeReasonCode.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", name = "AUTokenBatch")
    public JAXBElement<AUTokenBatch> createAUTokenBatch(AUTokenBatch value) {
        return new JAXBElement<AUTokenBatch>(_AUTokenBatch_QNAME, AUTokenBatch.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", name = "UpdatedAccountData")
    public JAXBElement<UpdatedAccountData> createUpdatedAccountData(UpdatedAccountData value) {
        return new JAXBElement<UpdatedAccountData>(_UpdatedAccountData_QNAME, UpdatedAccountData.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", name = "AccountData")
    public JAXBElement<AccountData> createAccountData(AccountData value) {
        return new JAXBElement<AccountData>(_AccountData_QNAME, AccountData.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", name = "CardTypeTokenSummary")
    public JAXBElement<CardTypeTokenSummary> createCardTypeTokenSummary(CardTypeTokenSummary value) {
        return new JAXBElement<CardTypeTokenSummary>(_CardTypeTokenSummary_QNAME, CardTypeTokenSummary.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", name = "MerchantTokenSummary")
    public JAXBElement<MerchantTokenSummary> createMerchantTokenSummary(MerchantTokenSummary value) {
        return new JAXBElement<MerchantTokenSummary>(_MerchantTokenSummary_QNAME, MerchantTokenSummary.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", name = "ArrayOfCardTypeTokenSummary")
    public JAXBElement<ArrayOfCardTypeTokenSummary> createArrayOfCardTypeTokenSummary(ArrayOfCardTypeTokenSummary value) {
        return new JAXBElement<ArrayOfCardTypeTokenSummary>(_ArrayOfCardTypeTokenSummary_QNAME, ArrayOfCardTypeTokenSummary.class, null, value);
    }

    /**
     * The ArrayOf... wrappers come in pairs: the element method here for the list type, and a
     * separate method above for the single item, for example createUpdatedAccountData.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", name = "ArrayOfUpdatedAccountData")
    public JAXBElement<ArrayOfUpdatedAccountData> createArrayOfUpdatedAccountData(ArrayOfUpdatedAccountData value) {
        return new JAXBElement<ArrayOfUpdatedAccountData>(_ArrayOfUpdatedAccountData_QNAME, ArrayOfUpdatedAccountData.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", name = "ArrayOfMerchantTokenSummary")
    public JAXBElement<ArrayOfMerchantTokenSummary> createArrayOfMerchantTokenSummary(ArrayOfMerchantTokenSummary value) {
        return new JAXBElement<ArrayOfMerchantTokenSummary>(_ArrayOfMerchantTokenSummary_QNAME, ArrayOfMerchantTokenSummary.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", name = "AUUpdateBatch")
    public JAXBElement<AUUpdateBatch> createAUUpdateBatch(AUUpdateBatch value) {
        return new JAXBElement<AUUpdateBatch>(_AUUpdateBatch_QNAME, AUUpdateBatch.class, null, value);
    }

    /**
     * TokenSummary is the last element declared. A new element needs three matching pieces here: a
     * QName constant, a no-argument factory unless the type is an enum, and an annotated wrapper
     * method.
     */
    @XmlElementDecl(namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", name = "TokenSummary")
    public JAXBElement<TokenSummary> createTokenSummary(TokenSummary value) {
        return new JAXBElement<TokenSummary>(_TokenSummary_QNAME, TokenSummary.class, null, value);
    }
}
