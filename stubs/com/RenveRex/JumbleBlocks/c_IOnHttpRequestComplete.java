package com.RenveRex.JumbleBlocks;

// Stand-in for Monkey X's brl.httprequest IOnHttpRequestComplete interface.
interface c_IOnHttpRequestComplete{
	void p_OnHttpRequestComplete(c_HttpRequest t_request);
}
