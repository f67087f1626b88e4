package com.zennoza.unions.mix;

/**
 * One platform's keys from the settings.
 */
public class JoyAdCfgElement {
	/**
	 * initConfig leaves an empty string when its key is missing.
	 */
	public String appId;
	public String zoneId;
	public String appSignatures;
}
