package com.torberix.rpc;

import java.io.InputStream;
import java.util.Map;

/**
 * Contract for an XML-RPC service handler; the same implementation serves both the standalone
 * Service and the Servlet, which load it by class name.
 */
public interface Handler {
  /**
   * Determine if the service handler is operational.
   * @return true if handler is operational and false if not.
   */
  boolean ping();

  /**
   * Initialize the Handler.
   *
   * @param params Hashtable containing editable parameters.
   */
  void init(Map params);

  /**
   * Preprocess the request
   * @param username The RPC username
   * @param password The RPC password
   * @param ip The IP the request came from
   * @param inp The request
   * @return An InputStream (inp) of the pre-processed request
   */
  InputStream preHandleRequest(String username, String password, String ip, InputStream inp);

  /**
   * Post process the request
   * @param username The RPC username
   * @param password The RPC password
   * @param buf The response of the RPC call
   */
  void postHandleRequest(String username, String password, byte[] buf);

  /**
   * @return Returns true if in debug mode
   */
  boolean isDebug();
}
