/*
 * Carries the details of one bankcard transaction for marshalling to XML; callers fill it through
 * the setters, and JAXB reads the fields directly. propOrder sets the element order and lists
 * every field, so a new field must be added both here and to propOrder, or JAXB rejects the class.
 * The enum fields use the bankcard enums in this package plus EntryMode and TypeISOCurrencyCodeA3
 * from the transactions package. Only amount and tip amount have getters; the other fields can be
 * set but not read back.
 */
package com.lanritec.schemas.cws.v2_0.transactions.bankcard;

import com.lanritec.schemas.cws.v2_0.transactions.EntryMode;
import com.lanritec.schemas.cws.v2_0.transactions.TypeISOCurrencyCodeA3;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BankcardTransactionData complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BankcardTransactionData", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard", propOrder = {
		"amount",
		"cashBackAmount",
		"tipAmount",
		"feeAmount",
		"orderNumber",
		"reference",
		"accountType",
		"customerPresent",
		"employeeId",
		"entryMode",
		"goodsType",
		"currencyCode",
		"signatureCaptured",
		"isQuasiCash",
		"isPartialShipment",
		"partialApprovalCapable",
		"transactionDateTime",
		"transactionCode",
		"is3DSecure"
})
public class BankcardTransactionData {

	// Not nillable, so a null amount is omitted rather than written as nil; BigDecimal keeps the
	// scale it was given, so 10.5 and 10.50 print differently.
	@XmlElement(name = "Amount", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
	protected BigDecimal amount;
	// This amount and the next two are nillable: left null, each is still written, as an empty
	// element marked xsi:nil.
	@XmlElement(name = "CashBackAmount", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard", nillable = true)
	protected BigDecimal cashBackAmount;
	@XmlElement(name = "TipAmount", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard", nillable = true)
	protected BigDecimal tipAmount;
	@XmlElement(name = "FeeAmount", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard", nillable = true)
	protected BigDecimal feeAmount;
	@XmlElement(name = "OrderNumber", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard", nillable = true)
	protected String orderNumber;
	@XmlElement(name = "Reference", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard", nillable = true)
	protected String reference;
	// Enum fields are written as their @XmlEnumValue text, so AccountType.NOT_SET becomes NotSet;
	// a null enum is omitted because none of these is nillable.
	@XmlElement(name = "AccountType", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
	protected AccountType accountType;
	@XmlElement(name = "CustomerPresent", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
	protected CustomerPresent customerPresent;
	@XmlElement(name = "EmployeeId", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard", nillable = true)
	protected String employeeId;
	// EntryMode comes from the transactions package, not this one; TRACK_2_DATA_FROM_MSR is
	// written as Track2DataFromMSR.
	@XmlElement(name = "EntryMode", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
	protected EntryMode entryMode;
	@XmlElement(name = "GoodsType", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
	protected GoodsType goodsType;
	@XmlElement(name = "CurrencyCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
	protected TypeISOCurrencyCodeA3 currencyCode;
	// Primitive booleans default to false and cannot be null, so each of the four is always
	// written, as false when never set.
	@XmlElement(name = "SignatureCaptured", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
	protected boolean signatureCaptured;
	@XmlElement(name = "IsQuasiCash", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
	protected boolean isQuasiCash;
	@XmlElement(name = "IsPartialShipment", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
	protected boolean isPartialShipment;
	@XmlElement(name = "PartialApprovalCapable", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
	protected PartialApprovalSupportType partialApprovalCapable;
	// The date and time are kept as a plain String, so nothing here checks the format; the text is
	// written exactly as set.
	@XmlElement(name = "TransactionDateTime", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard", nillable = true)
	protected String transactionDateTime;
	// This is the bankcard TransactionCode enum, whose only constant is NOT_SET.
	@XmlElement(name = "TransactionCode", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
	protected TransactionCode transactionCode;
	@XmlElement(name = "Is3DSecure", namespace = "http://schemas.lanritec.com/CWS/v2.0/Transactions/Bankcard")
	protected boolean is3DSecure;

	// Returns the stored reference as it is, or null when setAmount was never called.
	public BigDecimal getAmount() {
		return amount;
	}

	// Setters assign without checks: null, negative values and any scale are stored as given and
	// reach the XML unchanged.
	public void setAmount(BigDecimal value) {
		this.amount = value;
	}

	public void setCashBackAmount(BigDecimal value) {
		this.cashBackAmount = value;
	}

	// Along with getAmount, this is the only getter; the other fields can be set but not read back
	// through this class.
	public BigDecimal getTipAmount() {
		return tipAmount;
	}

	public void setTipAmount(BigDecimal value) {
		this.tipAmount = value;
	}

	public void setFeeAmount(BigDecimal value) {
		this.feeAmount = value;
	}

	public void setOrderNumber(String value) {
		this.orderNumber = value;
	}

	public void setReference(String value) {
		this.reference = value;
	}

	public void setAccountType(AccountType value) {
		this.accountType = value;
	}

	public void setCustomerPresent(CustomerPresent value) {
		this.customerPresent = value;
	}

	public void setEmployeeId(String value) {
		this.employeeId = value;
	}

	public void setEntryMode(EntryMode value) {
		this.entryMode = value;
	}

	public void setGoodsType(GoodsType value) {
		this.goodsType = value;
	}

	public void setCurrencyCode(TypeISOCurrencyCodeA3 value) {
		this.currencyCode = value;
	}

	// Takes a primitive, so the flag can only be set to true or false, never cleared back to
	// unset.
	public void setSignatureCaptured(boolean value) {
		this.signatureCaptured = value;
	}

	public void setIsQuasiCash(boolean value) {
		this.isQuasiCash = value;
	}

	public void setIsPartialShipment(boolean value) {
		this.isPartialShipment = value;
	}

	public void setPartialApprovalCapable(PartialApprovalSupportType value) {
		this.partialApprovalCapable = value;
	}

	public void setTransactionDateTime(String value) {
		this.transactionDateTime = value;
	}

	public void setTransactionCode(TransactionCode value) {
		this.transactionCode = value;
	}

	public void setIs3DSecure(boolean value) {
		this.is3DSecure = value;
	}

}
