/*
 * String keys that name message fields. Request and SettlementRequest list them to describe
 * outgoing layouts, and Response uses them as keys in its parsed field table. HOST and REF_NO
 * appear on both sides. TYPE, AMOUNT, ITBIS, OTHER_TAXES and TICKET_NO appear only in the request
 * layouts, and the rest only in replies.
 */
package com.torberix.host.ingenico.cardnet;

public interface Fields {
	public static final String TYPE = "Type";
    public static final String HOST  = "Host";
    public static final String REF_NO  = "RefNo";
    public static final String AMOUNT  = "Amount";
    public static final String ITBIS  = "ITBIS";
    public static final String OTHER_TAXES  = "OtherTaxes";	
    public static final String TICKET_NO  = "TicketNo";
    public static final String CARD_TYPE  = "CardType";	
    public static final String CARD_NUMBER  = "CardNumber";
    public static final String BATCH_NUMBER  = "BatchNumber";	
    public static final String DATE  = "Date";
    public static final String TIME  = "Time";	
    public static final String CARD_NAME  = "CardName";
    public static final String APPROVAL  = "Approval";
    public static final String TERMINAL_ID  = "TerminalId";
    public static final String REF_RETRIEVAL_NUMBER  = "RefRetrievalNumber";
    public static final String TRANSACTION_ID  = "TransactionId";
    public static final String TRADE_ID  = "TradeId";    
}
