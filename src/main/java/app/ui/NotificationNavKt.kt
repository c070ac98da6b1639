/*
 * Registers the notification section as a nested navigation graph with three screens: a
 * preferences home screen, per-account preference details, and a screen asking for an email
 * address. Home is the start destination; selecting an account there opens details with an id
 * built from that account, and a missing email replaces home with the email screen. Every back or
 * exit path ends either in a navigate-up or in LiveChatNavigator.exitNavigation. The profile
 * screen is reached through the shared "outside/mbc.mobile.manage.profile" route.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import androidx.navigation.navArgument
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import androidx.compose.runtime.currentComposer
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController

/**
 * Nests the graph under "notification.graph", so callers enter the section through that route and
 * land on "notification.home".
 */
fun NavGraphBuilder.notificationGraph(navController: NavController) {
	navigation(startDestination = "notification.home", route = "notification.graph") {
		addNotificationDestinations(navController, this)
	}
}


/**
 * Logs an analytics action with the localized label before leaving for the profile route that
 * navigateToProfile also uses.
 */
private fun openEmailScreen(navController: NavController, emailLabel: String) {
	AnalyticsHelper.logAction(
		label = emailLabel,
		action = AnalyticsHelper.ActionName.NOTIFICATION_PREFERENCES_EMAIL.toString()
	)
	navController.navigate("outside/mbc.mobile.manage.profile")
}

private fun openPreferenceDetails(navController: NavController, account: Account) {
	// For example, bankId "001" and accountNumber "12345" give "001-sd-12345", which becomes the
	// {preferenceId} path segment of the details route.
	val preferenceId = "${account.bankId}-sd-${account.accountNumber}"
	Logger.get().info("NotificationNav", "PreferenceId: $preferenceId")
	navController.navigate(
		NotificationRoutes.PreferenceDetails.preferenceDetailsRoute(preferenceId)
	)
}

private fun navigateToProfile(navController: NavController) {
	navController.navigate("outside/mbc.mobile.manage.profile")
}

// Shows the email screen in place of the notification home screen
private fun showNoEmailScreen(navController: NavController) {
	navController.navigate("notification.email") {
		// With inclusive set, the home entry itself is removed, so the back stack does not return
		// to home from the email screen.
		popUpTo("notification.home") {
			inclusive = true
		}
	}
}

private fun addNotificationDestinations(
	navController: NavController,
	builder: NavGraphBuilder
) {


	builder.composable("notification.home") {
		// Read here in composable scope because the click callback is not composable and cannot
		// call stringResource itself.
		val emailLabel = stringResource(R.string.email)
		val factory = BankingApplication.holder.factory
		// The view model is scoped to this back stack entry and built by the application-wide
		// factory.
		val viewModel: AccountViewModel = viewModel(factory = factory)
		NotificationPreferencesRoute(
			viewModel = viewModel,
			onAccountSelected = { account -> openPreferenceDetails(navController, account) },
			onNoEmail = { showNoEmailScreen(navController) },
			onBack = {
				LiveChatNavigator.exitNavigation(navController)
			},
			onEmailClick = { openEmailScreen(navController, emailLabel) },
		)
	}

	builder.composable(
		"notification.preference.details/{preferenceId}",
		arguments = listOf(navArgument("preferenceId") { type = NavType.StringType })
	) { backStackEntry ->
		val preferenceId = backStackEntry.arguments?.getString("preferenceId") ?: return@composable
		val factory = BankingApplication.holder.factory
		val viewModel: NotificationPreferencesViewModel = viewModel(factory = factory)
		PreferenceDetails(
			accountId = preferenceId,
			viewModel = viewModel,
			onBack = {
				if (!NavigationController.navigateUp(navController)) {
					LiveChatNavigator.exitNavigation(navController)
				}
			},
		)
	}

	builder.composable("notification.email") {
		Scaffold(
			topBar = {
				TopBar(
					title = stringResource(R.string.notifications_and_alerts),
					navigationIcon = {
						BackButton(onClick = { LiveChatNavigator.exitNavigation(navController) })
					}
				)
			}
		) { paddingValues ->
			Box(modifier = Modifier.padding(paddingValues)) {
				// The profile navigation lambda is the only action passed; the null arguments
				// leave those optional slots unset.
				PageLayoutKt.PageLayout(
					AnalyticsHelper.PageName.NOTIFICATION_PREFERENCES_NO_EMAIL,
					stringResource(R.string.email_provide),
					stringResource(R.string.notification_email_description),
					painterResource(R.drawable.onboarding_email_address),
					stringResource(R.string.add_email_address), null, null,
					{ navigateToProfile(navController) }, null, null, currentComposer, 0, 0
				)
			}
		}
	}
}
