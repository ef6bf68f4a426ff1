package com.RenveRex.JumbleBlocks;

import java.util.concurrent.ConcurrentLinkedQueue;

// Stand-in for Monkey X's brl.asyncevent module: finished requests wait here until the game's
// thread calls g_UpdateAsyncEvents.
class bb_asyncevent{
	static final ConcurrentLinkedQueue<c_HttpRequest> g_Finished=new ConcurrentLinkedQueue<c_HttpRequest>();
	public static int g_UpdateAsyncEvents(){
		c_HttpRequest t_request;
		while((t_request=g_Finished.poll())!=null){
			t_request.m_onComplete.p_OnHttpRequestComplete(t_request);
		}
		return 0;
	}
}
