// Stand-in for the full-screen shell ad's callback (an ad service, not rebuilt here).
package com.letang.fullad.callback;

public interface AdCloseCallback {
	void onClose();
}
