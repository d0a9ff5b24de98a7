/*
 * Base broadcast receiver that first runs an optional subclass hook and then passes the intent to
 * b_2.runIntentInService, together with a service class name that the subclass supplies.
 */
package org.android.agoo.b;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class a_2 extends BroadcastReceiver {

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Any Throwable is caught and dropped, so onReceive never throws. If onUserReceive throws,
		// the hand-off is skipped.
		try {
			onUserReceive(context, intent);
			
			b_2.runIntentInService(context, intent, this.getIntentServiceClassName(context));
		} catch (Throwable t) {
		}
	}
	
	/**
	 * 接收到广播后、转交给服务之前调用的扩展函数。
	 */
	protected void onUserReceive(Context context, Intent intent) {		
	}
	
	/**
	 * 获取处理该广播的服务类名。
	 */
	protected abstract String getIntentServiceClassName(Context context);
}
