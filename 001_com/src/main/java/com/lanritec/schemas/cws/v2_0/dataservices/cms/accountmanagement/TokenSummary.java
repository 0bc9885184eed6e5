/*
 * Holds aggregate token counts together with per-merchant and per-card-type breakdowns, read and
 * written through its fields by JAXB.
 */
package com.lanritec.schemas.cws.v2_0.dataservices.cms.accountmanagement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TokenSummary", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement",
         propOrder = {"totalNumberOfTokens", "totalNumberOfMerchants", "merchantSummaries", "cardTypeSummaries"})
public class TokenSummary {

    // The two counts are boxed Integers without nillable. When one is null, its element is left
    // out entirely, and a missing element reads back as null, not zero.
    @XmlElement(name = "TotalNumberOfTokens", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement")
    protected Integer totalNumberOfTokens;
    @XmlElement(name = "TotalNumberOfMerchants", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement")
    protected Integer totalNumberOfMerchants;
    // Both breakdown lists are nillable wrappers. A null wrapper is written as an xsi:nil element,
    // while an empty wrapper object is written as an element with no items.
    @XmlElement(name = "MerchantSummaries", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", nillable = true)
    protected ArrayOfMerchantTokenSummary merchantSummaries;
    @XmlElement(name = "CardTypeSummaries", namespace = "http://schemas.lanritec.com/CWS/v2.0/DataServices/CMS/AccountManagement", nillable = true)
    protected ArrayOfCardTypeTokenSummary cardTypeSummaries;

    // Nothing ties this count to the number of entries in the breakdowns. Any consistency between
    // the totals and the lists comes from whoever sets them.
    public Integer getTotalNumberOfTokens() {
        return totalNumberOfTokens;
    }

    public void setTotalNumberOfTokens(Integer value) {
        this.totalNumberOfTokens = value;
    }

    public Integer getTotalNumberOfMerchants() {
        return totalNumberOfMerchants;
    }

    public void setTotalNumberOfMerchants(Integer value) {
        this.totalNumberOfMerchants = value;
    }

    public ArrayOfMerchantTokenSummary getMerchantSummaries() {
        return merchantSummaries;
    }

    public void setMerchantSummaries(ArrayOfMerchantTokenSummary value) {
        this.merchantSummaries = value;
    }

    public ArrayOfCardTypeTokenSummary getCardTypeSummaries() {
        return cardTypeSummaries;
    }

    // Stores the reference as given, so callers that change the list afterwards also change this
    // summary.
    public void setCardTypeSummaries(ArrayOfCardTypeTokenSummary value) {
        this.cardTypeSummaries = value;
    }

}
