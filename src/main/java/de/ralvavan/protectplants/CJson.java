package de.ralvavan.protectplants;

import org.json.JSONObject;

/**
 * Holds one JSON object for NewsActivity.
 */
public class CJson {

	public JSONObject jsonObj = new JSONObject();
}
