package dev.prinenex.tpool.main

import androidx.lifecycle.ViewModelProvider
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Posts the device with its push token and notification permission once a post is asked for
 * (needPostDevice carries the time of the last request, null before the first).
 */
fun mainActivityLaunchedEffect(state: MainState, activity: MainActivity) {
    if (state.needPostDevice == null) return
    // The activity's own MainViewModel: the provider returns the instance viewModels() created.
    val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
    FirebaseMessaging.getInstance().token.addOnSuccessListener { pushToken ->
        viewModel.handleUiEvent(
            MainUiEvent.PostDevice(activity.isNotificationPermissionGranted(), pushToken)
        )
    }
}
