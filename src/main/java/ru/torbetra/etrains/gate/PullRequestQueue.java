/*
 * Queues JSON notifications for the fixed remote URL and sends them later. notifyAboutReadMessage
 * builds the JSON body, and addRequest passes it as a string to the storage. processQueue then
 * sends each request the storage returns as unprocessed through Network, and marks it processed.
 */
package ru.torbetra.etrains.gate;

import android.content.Context;

import org.json.JSONObject;

import ru.torbetra.etrains.db.PullRequestQueueStorage;
import ru.torbetra.etrains.gate.entity.PullRequest;
import ru.torbetra.etrains.util.Debugger;
import ru.torbetra.etrains.util.Network;

public class PullRequestQueue {
	private static final String REMOTE_URL = "https://schedule.example/etrain/api/data.php";

	private PullRequestQueueStorage storage;

	public PullRequestQueue(Context context) {
		this.storage = new PullRequestQueueStorage(context);
	}

	public void processQueue() {
		for (PullRequest requst : storage.getUnprocessedRequests()) {
			boolean isSent = send(requst);
			// A failed send leaves the request unmarked, so a later processQueue call tries it
			// again.
			if (isSent) {
				storage.markRequestAsProcessed(requst);
			}
		}
	}

	private boolean send(PullRequest request) {
		try {
			Debugger.d("Send PR " + request.getId());
			boolean result = Network.sendJsonNotification(request.getUrl(),
					request.getPost());
			Debugger.d("Send PR " + request.getId() + ". Result: "
					+ (result ? "OK" : "FAIL"));
			return result;
		} catch (Exception e) {
			Debugger.exception(e);
			return false;
		}

	}

	private void addRequest(JSONObject params) {
		storage.addRequest(REMOTE_URL, params.toString());
	}

	public void notifyAboutReadMessage(String gcmid, int messageId) {
		JSONObject params = new JSONObject();
		try {
			params.put("action", "notify_about_read_message");
			params.put("gcm_id", gcmid);
			params.put("message_id", messageId);

			addRequest(params);
		} catch (Exception e) {
			Debugger.exception(e);
		}
	}
}
