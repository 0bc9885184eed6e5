/*
 * Registers a merchant terminal with the VXN3 self-registration service and then activates it,
 * returning the assigned DID and the service URL list. main either takes five arguments (two URLs,
 * merchant, terminal and service ids) or falls back to built-in values, and prints the result.
 */
package com.torberix.host;

import java.util.List;
import java.util.Vector;

import net.datawire.vxn3.SelfRegistration;
import net.datawire.vxn3.VXNException;

/**
 * Registers and activates a merchant with Datawire VXN3.
 */
public class DatawireSelfRegistration {

	public static void main(String[] argv){

		DatawireSelfRegistration dsrs;
		if (argv!=null && argv.length==5) {
			
			dsrs = new DatawireSelfRegistration();
			
			try {
                DatawireInfo info = dsrs.register(argv[0], argv[1], argv[2], argv[3], argv[4], "YOUR_APP_ID");
                System.out.println("DID: "+info.getDID());
                System.out.println(info.getUrlList());
            } catch (Exception e) {
                e.printStackTrace();
            }
		} else {

            dsrs = new DatawireSelfRegistration();
            try {

                // -Ddatawire.sd.url1 / -Ddatawire.sd.url2 point the service discovery elsewhere
                String Url1 = System.getProperty("datawire.sd.url1", "https://vxn1.datawire.net/sd");
                String Url2 = System.getProperty("datawire.sd.url2", "https://vxn.datawire.net/sd");
                String MID = "YOUR_MERCHANT_ID";
                String TID = "YOUR_TERMINAL_ID";
                String SVCID = "400";
                String APPID = "YOUR_APP_ID";

                DatawireInfo info = dsrs.register(Url1, Url2, MID, TID, SVCID, APPID);
                System.out.println("DID: "+info.getDID());
                System.out.println(info.getUrlList());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

	public DatawireInfo register(String url1, String url2, String mid, String tid, String svcId,String appId) throws VXNException {

		DatawireInfo info = new DatawireInfo();
		List urlList = new Vector();
		urlList.add(url1);
		urlList.add(url2);

        // registerMerchant must run before activateMerchant; registration is tried up to three
        // times, waiting 30000 ms between tries, and the URL list is read only after activation.
        SelfRegistration srs = new SelfRegistration(urlList,mid,tid,svcId,appId);
        srs.setMaxRegisterAttempts(3);
        srs.setRegisterAttemptsWaitMilliseconds(30000);
        info.did = srs.registerMerchant();
        srs.activateMerchant();
        info.urlList = srs.getUrlList();
		
		return info;
	}
	
	 /**
	  * An inner, non-static class, so it needs an enclosing DatawireSelfRegistration; register
	  * fills its fields directly and they stay null until then.
	  */
	 public class DatawireInfo{
		  protected String did = null;
		  protected List urlList = null;
		  
		  public String getDID(){
			 return did;
		  }
		  
		  public List getUrlList(){
			 return urlList; 
		  }
	  }
	}
