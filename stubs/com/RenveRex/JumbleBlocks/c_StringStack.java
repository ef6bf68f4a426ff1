/*
 * Collects pushed strings in order, then joins them with a separator.
 */
package com.RenveRex.JumbleBlocks;

import java.util.ArrayList;

// Stand-in for Monkey X's monkey.stack StringStack.
class c_StringStack{
	ArrayList<String> m_data=new ArrayList<String>();
	public final c_StringStack m_StringStack_new2(){
		return this;
	}
	public final void p_Push7(String t_value){
		m_data.add(t_value);
	}
	public final String p_Join(String t_separator){
		return String.join(t_separator,m_data);
	}
}
