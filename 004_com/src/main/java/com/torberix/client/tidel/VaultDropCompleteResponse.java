/*
 * Reads the reply that reports a finished vault drop. The constructor parses Name, Register and
 * ChuteOpened from the root element once, and the getters return those values. With a null
 * document the defaults stay: a null name, register -1 and a chute not opened.
 */
package com.torberix.client.tidel;

import com.torberix.util.XmlUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class VaultDropCompleteResponse extends Response {
	protected String name = null;
	protected int register = -1;
	protected boolean chuteOpened = false;
	/*
<VaultDropComplete>
	<Name>...</Name>
	<Register>1</Register>
	<ChuteOpened>True</ChuteOpened> 
</VaultDropComplete>
	 */
	
	public VaultDropCompleteResponse(Document document) {
		super(document);
		
		if(document != null) {
			Element root = document.getDocumentElement();
			
			this.name = XmlUtils.getValue(root, "Name").trim();
			this.register = Integer.parseInt(XmlUtils.getValue(root, "Register").trim());
			// Boolean.parseBoolean ignores case, so True in the reply yields true; any other text
			// yields false.
			this.chuteOpened = Boolean.parseBoolean(XmlUtils.getValue(root, "ChuteOpened").trim());
		}
	}

	public String getName() {
		return name;
	}
	
	public int getRegister() {
		return register;
	}
	
	public boolean chuteOpened() {
		return chuteOpened;
	}
}
