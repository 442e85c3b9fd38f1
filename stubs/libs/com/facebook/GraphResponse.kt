// Stands in for the Facebook SDK's GraphResponse: the Graph API's answer to a request.
package com.facebook

import org.json.JSONObject

class GraphResponse(val jsonObject: JSONObject)
