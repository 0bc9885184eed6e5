/*
 * Builds query strings for a web payment service and reads its XML replies, keeping every request
 * and response value in one string map keyed by service parameter names. The constructor registers
 * the ordered parameter list of each service and the allowed fields per transaction type, then
 * seeds credentials from config. Callers translate their own field names through synonym by way of
 * setValue, which also keeps Amount equal to subtotal plus tip plus tax. Before getRequest, the
 * caller must store a service name under WebService and a TransType. setRepsonse feeds reply
 * elements back through setValue into the same map.
 */
package com.torberix.host.redfin;

import com.torberix.util.Formatter;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Hashtable;
import java.util.Set;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class PaymentTransaction
{
  /**
   * These are caller-side field names. setValue, getValueForField, contains and removeField
   * translate them to service names through synonym, and SUB_TOTAL, TIP, TAX and
   * CARD_CONF_PRESENCE get extra handling in setValue.
   */
  public static final String NUMBER        = "NUMBER";
  public static final String EXP           = "EXP_DATE";
  public static final String TRACK1        = "TRACK_1";
  public static final String TRACK2        = "TRACK_2";
  public static final String TRACK3        = "TRACK_3";
  public static final String SUB_TOTAL     = "SUB_TOTAL";
  public static final String TIP           = "TIP";
  public static final String TAX           = "TAX";
  public static final String APPROVAL      = "APPROVAL";
  public static final String REF_NUMBER    = "REF_NUMBER";
  public static final String ORIG_REF_NUMBER    = "ORIG_REF_NUMBER";
  public static final String CARD_CONF_PRESENCE = "CARD_CONF_PRESENCE";
  public static final String CARD_CONF     = "CARD_CONF";

  public static final String RESP_CODE        = "RESP_CODE";
  public static final String RESP_MSG         = "RESP_MSG";
  public static final String RESP_AUTH        = "RESP_AUTH";
  public static final String RESP_REF_NUMBER  = "RESP_REF_NUMBER";
  public static final String RESP_CARD_CONF   = "RESP_CARD_CONF";

  /**
   * Lists the only fields a Sale may send with values. getRequest blanks any other parameter in
   * the service list.
   */
  protected String[] sale        = 
      {Fields.USER_NAME, Fields.PASSWORD, Fields.TRANS_TYPE,
       Fields.CARD_NUM, Fields.EXP_DATE, Fields.MAG_DATA,
       Fields.CARD_NAME, Fields.AMOUNT, Fields.INV_NUM,
       Fields.ZIP, Fields.STREET, Fields.CV_NUM};

  /**
   * An Adjustment carries only credentials, type, the PNRef reference and the new tip.
   */
  protected String[] adjust      = 
      {Fields.USER_NAME, Fields.PASSWORD, Fields.TRANS_TYPE,
       Fields.PN_REF, Fields.TIP_AMOUNT};

  protected String[] settlement  = 
      {Fields.USER_NAME, Fields.PASSWORD, Fields.TRANS_TYPE};

  /**
   * Lists the tags getExtData wraps, in this order, for the ExtData parameter. Only stored fields
   * appear.
   */
  protected String[] extData     = 
      {Fields.AUTH_CODE, Fields.TIP_AMOUNT, Fields.TAX_AMOUNT,
       Fields.TIMEOUT, Fields.FORCE, Fields.CV_PRESENCE};
  
  /**
   * Gives the ordered parameter list for ProcessCreditCard. Every name is emitted, even when its
   * value is empty.
   */
  protected String[] processCC   = 
      {Fields.USER_NAME, Fields.PASSWORD, Fields.TRANS_TYPE,
       Fields.CARD_NUM, Fields.EXP_DATE, Fields.MAG_DATA, Fields.CARD_NAME,
       Fields.AMOUNT, Fields.INV_NUM, Fields.PN_REF, Fields.ZIP,
       Fields.STREET, Fields.CV_NUM};

  protected String[] details  = 
      {Fields.USER_NAME, Fields.PASSWORD, Fields.RP_NUM,
       Fields.PN_REF, Fields.BEGIN_DT, Fields.END_DT,
       Fields.PAYMENT_TYPE, Fields.EXC_PAYMENT_TYPE, Fields.TRANS_TYPE,
       Fields.EXC_TRANS_TYPE, Fields.APPROVAL_CODE, Fields.RESULT,
       Fields.EXC_RESULT, Fields.CARD_NAME, Fields.CARD_NUM,
       Fields.CARD_TYPE, Fields.EXC_CARD_TYPE, Fields.EXC_VOID,
       Fields.USER, Fields.INVOICE_ID, Fields.SETTLE_FLAG,
       Fields.SETTLE_MSG, Fields.SETTLE_DATE, Fields.TRANSFORM,
       Fields.XSL, Fields.COL_DELIM, Fields.ROW_DELIM,
       Fields.INCLUDE_HEADER};
  
  /**
   * The keys here are service names (full parameter order), transaction types (fields allowed to
   * carry values) and EXT_DATA.
   */
  protected Hashtable<String, String[]> metaData = 
    new Hashtable<String, String[]>();

  /**
   * Request values and parsed response values share this map. Hashtable rejects null values, so
   * storing a null plain field throws NullPointerException.
   */
  protected Hashtable<String, String> fields     =
    new Hashtable<String, String>();

  /**
   * These flags and dates are bookkeeping only. Nothing in request building or response parsing
   * reads them.
   */
  protected boolean offline;
  protected Date created;
  protected Date updated;
  protected Date adjusted;
  protected Date voided;
  protected String transactionId;

  public PaymentTransaction(Hashtable config)
  {
    metaData.put(Fields.TYPE_SALE, sale);
    metaData.put(Fields.TYPE_ADJUST, adjust);
    metaData.put(Fields.TYPE_CAPTURE_ALL, settlement);
    metaData.put(Fields.EXT_DATA, extData);
    metaData.put(Fields.SVC_PROCESS_CREDIT_CARD, processCC);
    metaData.put(Fields.SVC_TRX_DETAIL, details);

    offline = false;
    created = new Date();
    updated = new Date();
    
    // The config must hold all three keys; otherwise setValue stores null and the Hashtable
    // throws.
    setValue((String)config.get("HOST_REDFIN_USER"), Fields.USER_NAME);
    setValue((String)config.get("HOST_REDFIN_PASSWORD"), Fields.PASSWORD);
    setValue((String)config.get("HOST_REDFIN_RP"), Fields.RP_NUM);
  }

  /**
   * Returns the service name for a caller-side name, e.g. NUMBER gives CardNum and CARD_CONF gives
   * CVNum. Unmatched names pass through unchanged, so service names can also be used directly.
   */
  protected String synonym(String field)
  {
    String synonym = null;
    
    if (field.equals(REF_NUMBER))
    {
      synonym = Fields.INV_NUM;
    }
    else if (field.equals(NUMBER))
    {
      synonym = Fields.CARD_NUM;
    }
    else if (field.equals(EXP))  
    {
      synonym = Fields.EXP_DATE;
    }
    else if (field.equals(TRACK2))  
    {
      synonym = Fields.MAG_DATA;
    }
    else if (field.equals(TIP))  
    {
      synonym = Fields.TIP_AMOUNT;
    }
    else if (field.equals(TAX))  
    {
      synonym = Fields.TAX_AMOUNT;
    }
    else if (field.equals(APPROVAL))  
    {
      synonym = Fields.AUTH_CODE;
    }
    else if (field.equals(CARD_CONF))  
    {
      synonym = Fields.CV_NUM;
    }
    else if (field.equals(SUB_TOTAL))
    {
      synonym = Fields.AMOUNT;
    }
    else
    {
      synonym = field;
    }
    
    return synonym;
  }

  /**
   * Amount inputs are integer strings parsed with Long.parseLong and stored through Formatter.
   * SUB_TOTAL folds in any tip and tax already stored, and TIP or TAX shift an existing Amount, so
   * Amount ends as subtotal plus tip plus tax in either call order.
   */
  public void setValue(String value, String field)
  {
    if (field.equals(SUB_TOTAL))
    {
      long total = Long.parseLong(value);

      if (fields.get(Fields.TIP_AMOUNT) != null)
      {
        total += Formatter.parseAmount(fields.get(Fields.TIP_AMOUNT));
      }

      if (fields.get(Fields.TAX_AMOUNT) != null)
      {
        total += Formatter.parseAmount(fields.get(Fields.TAX_AMOUNT));
      }

      fields.put(Fields.AMOUNT, Formatter.formatAmount(total, false));
    }
    else if (field.equals(TIP))
    {
      // With a stored tip worth 200, a new tip of 300 raises Amount by 100. If no Amount exists
      // yet, only the tip is stored, and a later SUB_TOTAL adds it in.
      long newTip = Long.parseLong(value);
      
      // When Amount exists, it is adjusted by the difference between the new tip and any stored
      // tip.
      if (fields.get(Fields.AMOUNT) != null)
      {
        long total = Formatter.parseAmount(fields.get(Fields.AMOUNT));
        long oldTip = fields.get(Fields.TIP_AMOUNT) == null ? 0 :
          Formatter.parseAmount(fields.get(Fields.TIP_AMOUNT));

        total -= oldTip;
        total += newTip;

        fields.put(Fields.AMOUNT, Formatter.formatAmount(total, false));
      }

      fields.put(Fields.TIP_AMOUNT, Formatter.formatAmount(newTip, false));
    }
    else if (field.equals(TAX))
    {
      // This mirrors the tip case: the old tax is swapped for the new one inside Amount.
      long newTax = Long.parseLong(value);
      
      if (fields.get(Fields.AMOUNT) != null)
      {
        long total = Formatter.parseAmount(fields.get(Fields.AMOUNT));
        long oldTax = fields.get(Fields.TAX_AMOUNT) == null ? 0 :
          Formatter.parseAmount(fields.get(Fields.TAX_AMOUNT));

        total -= oldTax;
        total += newTax;

        fields.put(Fields.AMOUNT, Formatter.formatAmount(total, false));
      }

      fields.put(Fields.TAX_AMOUNT, Formatter.formatAmount(newTax, false));
    }
    else if (field.equals(CARD_CONF_PRESENCE))
    {
      // Codes 1, 2 and 9 map to named presence values. Code 0 and every unknown code become
      // NotSubmitted. The raw code is also kept, but only CVPresence is in the ExtData list.
      String redFinPresence = null;

      if (value.equals("1"))
      {
        redFinPresence = "NotPresent";
      }
      else if (value.equals("2"))
      {
        redFinPresence = "Submitted Illegible";
      }
      else if (value.equals("9"))
      {
        redFinPresence = "None";
      }
      else if (value.equals("0"))
      {
        redFinPresence = "NotSubmitted";
      }
      else
      {
        redFinPresence = "NotSubmitted";
      }

      fields.put(field, value);
      fields.put(Fields.CV_PRESENCE, redFinPresence);
    }
    else
    {
      // Response tags from setRepsonse also land here. They are stored under their own names,
      // since synonym leaves them unchanged.
      fields.put(synonym(field), value);
    }
  }
  
  protected boolean wasApproved()
  {
    String result = (String)fields.get(Fields.RESULT);
    // A non-numeric Result throws NumberFormatException, and a missing Result counts as not
    // approved.
    return (result != null && Integer.parseInt(result) == 0);
  }

  protected Set getFields()
  {
    return fields.keySet();
  }

  protected String getApprovalCode()
  {
    return (String)fields.get(Fields.APPROVAL_CODE);
  }
  
  protected String getResponseMessage()
  {
    return (String)fields.get(Fields.RESPONSE);
  }

  protected String getResponseCardVerification()
  {
    return (String)fields.get(Fields.RESULT_CV);
  }

  /**
   * Matches whether the value was stored under the caller-side name or under its translated
   * service name.
   */
  protected boolean contains(String field)
  {
    return (fields.containsKey(field) ||
            fields.containsKey(synonym(field)));
  }

  protected void removeField(String field)
  {
    fields.remove(field);
    fields.remove(synonym(field));
  }

  /**
   * SUB_TOTAL is derived in reverse: an Amount worth 1200 with a tip of 200 and no tax gives
   * "1000". It gives "0" when no Amount is stored. The result is a plain Long string, the same
   * form setValue accepts.
   */
  protected String getValueForField(String field)
  {
    String value = null;

    if (field.equals(SUB_TOTAL))
    {
      long total = 0;

      if (fields.get(Fields.AMOUNT) != null)
      {
        total = Formatter.parseAmount(fields.get(Fields.AMOUNT));

        if (fields.get(Fields.TIP_AMOUNT) != null)
        {
          total -= Formatter.parseAmount(fields.get(Fields.TIP_AMOUNT));
        }

        if (fields.get(Fields.TAX_AMOUNT) != null)
        {
          total -= Formatter.parseAmount(fields.get(Fields.TAX_AMOUNT));
        }
      }
      value = Long.toString(total);
    }
    else
    {
      value = fields.get(synonym(field));
    }

    return value;
  }
  
  /**
   * Returns concatenated tags such as <AuthCode>x</AuthCode><TipAmt>y</TipAmt>, or an empty string
   * when none of the ExtData fields are stored.
   */
  protected String getExtData()
  {
    String[] extFields = (String[])metaData.get(Fields.EXT_DATA);
    StringBuffer extData = new StringBuffer();
    
    for (int i = 0; i < extFields.length; i++)
    {
      String field = extFields[i];
      String value = (String)fields.get(field);
      
      if (value != null)
      {
        extData.append("<");
        extData.append(field);
        extData.append(">");
        extData.append(value);
        extData.append("</");
        extData.append(field);
        extData.append(">");
      }
    }

    return extData.toString();
  }

  /**
   * Does a linear scan that stops at the first equal entry.
   */
  protected boolean exists(String[] fields, String field)
  {
    boolean exists = false;
    
    for (int i = 0; i < fields.length && !exists; i++)
    {
      exists = fields[i].equals(field);
    }
    
    return exists;
  }

  /**
   * The service under WebService must be ProcessCreditCard or TrxDetail, otherwise possibleFields
   * is null. TransType must be set, since Hashtable.get rejects a null key. The result looks like
   * UserName=u&Password=p&TransType=Sale&CardNum=...&ExtData=..., with values URL-encoded as
   * UTF-8.
   */
  protected String getRequest()
  {
    String type = (String)fields.get(Fields.TRANS_TYPE);
    String service = (String)fields.get(Fields.SVC_TYPE);
    StringBuffer requestData = new StringBuffer();
    String[] possibleFields = (String[])metaData.get(service);
    String extData = (String)getExtData();
    String[] requiredFields = (String[])metaData.get(type);

    for (int i = 0; i < possibleFields.length; i++)
    {
      String field = possibleFields[i];
      String value = (String)fields.get(field);

      // The ampersand goes before every pair except the first.
      if (i > 0)
      {
        requestData.append("&");
      }
      
      // fields not used by the transaction type are sent empty
      if (value == null || 
          (requiredFields != null && !exists(requiredFields, field)))
      {
        requestData.append(field);
        requestData.append("=");
      } 
      else
      {
        requestData.append(field);
        requestData.append("=");
        requestData.append(URLEncoder.encode(value, StandardCharsets.UTF_8));
      }
    }
    
    // ExtData is always present, even when empty, and its tag string is appended as built, without
    // URL encoding.
    requestData.append("&ExtData=");
    if (extData != null && extData.length() > 0)
    {
      requestData.append(extData);
    }

    return requestData.toString();
  }
  
  /**
   * Reads only the direct children of the root element. Each child is stored under its tag name,
   * so a returned PNRef overwrites any stored one.
   */
  protected void setRepsonse(Document response) throws ParserConfigurationException
  {
    NodeList children = response.getDocumentElement().getChildNodes();
    
    for (int i = 0; i < children.getLength(); i++)
    {
      Object child = children.item(i);
      
      // Text and other non-element nodes between tags are skipped. An element with no child node
      // is ignored rather than stored.
      if (child instanceof Element)
      {
        Element element = (Element)child;
        Node data = element.getFirstChild();
        if (data != null)
        {
          setValue(data.getNodeValue(), element.getTagName());
        }
      }
    }
  }

  public boolean isOffline()
  {
    return offline;
  }

  public void setOffline(boolean offline)
  {
    this.offline = offline;
  }

  public Date getCreated()
  {
    return created;
  }

  public void setCreated(Date created)
  {
    this.created = created;
  }

  public Date getUpdated()
  {
    return updated;
  }

  public void setUpdated(Date updated)
  {
    this.updated = updated;
  }

  public Date getAdjusted()
  {
    return adjusted;
  }

  public void setAdjusted(Date adjusted)
  {
    this.adjusted = adjusted;
  }

  public Date getVoided()
  {
    return voided;
  }

  public void setVoided(Date voided)
  {
    this.voided = voided;
  }

  public String getTransactionId()
  {
    return transactionId;
  }

  public void setTransactionId(String transactionId)
  {
    this.transactionId = transactionId;
  }
}
