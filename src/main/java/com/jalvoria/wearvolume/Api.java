/*
 * Builds Wearable-enabled GoogleApiClient instances and sends a string, used as the message path
 * with no payload, to every node the client reports as connected. The two getWearApiClient
 * overloads differ only in whether the caller supplies connection callbacks; the default ones just
 * log. sendMessageAsync chains callbacks, so the node lookup's result starts one send per node,
 * and only failed sends are logged. sendMessageSync blocks on every await, so it belongs on a
 * worker thread with an already connected client, as NotificationClickService does after
 * blockingConnect.
 */
package com.jalvoria.wearvolume;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class Api {

	private Api() {}

	protected static void log(@Nullable Object msg) {
		// String.valueOf turns a null argument into "null", so logging null never throws.
		Log.d(Api.class.getSimpleName(), String.valueOf(msg));
	}

	/**
	 * Creates a connection to the Android Wear Google Api
	 * @param c {@link Context}
	 * @param callback {@link com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks}
	 * @return {@link com.google.android.gms.common.api.GoogleApiClient}
	 */
	public static GoogleApiClient getWearApiClient(Context c, GoogleApiClient.ConnectionCallbacks callback) {
		// The returned client is only built, not connected, so the caller must connect it before
		// sending; a connection failure is only logged.
		return new GoogleApiClient.Builder(c)
				.addConnectionCallbacks(callback)
				.addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
					@Override
					public void onConnectionFailed(ConnectionResult result) {
						log("onConnectionFailed " + result);
					}
				})
				.addApi(Wearable.API)
				.build();
	}

	/**
	 * Creates a connection to the Android Wear Google Api
	 * @param c {@link Context}
	 * @return {@link com.google.android.gms.common.api.GoogleApiClient}
	 */
	public static GoogleApiClient getWearApiClient(Context c) {
		// Default callbacks that only log connection events, for callers that need no reaction of
		// their own.
		GoogleApiClient.ConnectionCallbacks callback = new GoogleApiClient.ConnectionCallbacks() {
			@Override
			public void onConnected(Bundle bundle) {
				log("onConnected " + bundle);
			}

			@Override
			public void onConnectionSuspended(int i) {
				log("onConnectionSuspended " + i);
			}
		};
		return getWearApiClient(c, callback);
	}

	/**
	 * Sends an async message to all known wearable nodes.
	 * @param mGoogleApiClient {@link com.google.android.gms.common.api.GoogleApiClient}
	 * @param message {@link java.lang.String}
	 */
	public static void sendMessageAsync(final GoogleApiClient mGoogleApiClient, final String message) {
		// The node lookup returns at once; the callback below runs later, once the node list is
		// ready.
		PendingResult<NodeApi.GetConnectedNodesResult> nodes = Wearable.NodeApi.getConnectedNodes(mGoogleApiClient);
		nodes.setResultCallback(new ResultCallback<NodeApi.GetConnectedNodesResult>() {
			@Override
			public void onResult(final NodeApi.GetConnectedNodesResult result) {
				for (int i = 0; i < result.getNodes().size(); i++) {
					Node node = result.getNodes().get(i);
					// The message string becomes the message path and the data is null, so
					// receivers read everything from the path. With no connected nodes the loop
					// simply sends nothing.
					PendingResult<MessageApi.SendMessageResult> messageResult = Wearable.MessageApi.sendMessage(mGoogleApiClient, node.getId(), message, null);
					messageResult.setResultCallback(new ResultCallback<MessageApi.SendMessageResult>() {
						@Override
						public void onResult(final MessageApi.SendMessageResult sendMessageResult) {
							Status status = sendMessageResult.getStatus();
							// Successful sends stay silent; only a non-success status is logged.
							if (status.getStatusCode() != CommonStatusCodes.SUCCESS) {
								log(status);
							}
						}
					});
				}
			}
		});
	}

	/**
	 * Sends a sync message to all known wearable nodes.
	 * @param mGoogleApiClient {@link com.google.android.gms.common.api.GoogleApiClient}
	 * @param message {@link java.lang.String}
	 */
	public static void sendMessageSync(final GoogleApiClient mGoogleApiClient, final String  message) {
		PendingResult<NodeApi.GetConnectedNodesResult> pendingResult = Wearable.NodeApi.getConnectedNodes(mGoogleApiClient);
		// Blocks the calling thread until the node list arrives, which is why this method must not
		// run on the main thread.
		NodeApi.GetConnectedNodesResult result = pendingResult.await();
		List<Node> nodes = result.getNodes();
		for (Node node : nodes) {
			PendingResult<MessageApi.SendMessageResult> r = Wearable.MessageApi.sendMessage(mGoogleApiClient, node.getId(), message, null);
			// Each send is awaited before the next starts, so nodes are messaged one at a time.
			MessageApi.SendMessageResult sendMessageResult = r.await();
			// Logs the status of every send, success or not, under the NotificationClickService
			// tag.
			Log.d(NotificationClickService.class.getSimpleName(), "SendMessageResult " + sendMessageResult.getStatus());
		}
	}
}
