package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import ca.teldelor.principal.R
import ca.teldelor.principal.notification.NotificationData

/** The notices behind a notification banner (NotificationView's "more" link), one per row. */
class NotificationDetailsFragment : DialogFragment() {

    private var binding: FragmentNotificationDetailsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentNotificationDetailsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val data = requireArguments().getSerializable(argumentKey()) as NotificationData
        binding?.let { ui ->
            ui.toolbarTitle.text = getString(R.string.notification_title, data.notificationModels.size)
            ui.toolbar.setNavigationOnClickListener { dismiss() }
            ui.notificationsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            ui.notificationsRecyclerView.adapter = NotificationDetailsAdapter().apply { items = data.notificationModels }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    companion object {
        private const val ARGUMENT_KEY = "notification_data"

        fun argumentKey(): String = ARGUMENT_KEY
    }
}
