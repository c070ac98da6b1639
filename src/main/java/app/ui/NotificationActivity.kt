package app.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** Shows one notification opened by NotificationManager2.openNotification: its icon, title and description. */
class NotificationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        (intent.getSerializableExtra("NOTIF_ICON") as Int?)?.let { icon ->
            content.addView(ImageView(this).apply { setImageResource(icon) })
        }
        content.addView(TextView(this).apply { text = intent.getStringExtra("NOTIF_TITLE") })
        content.addView(TextView(this).apply { text = intent.getStringExtra("NOTIF_DESCRIPTION") })
        setContentView(content)
    }
}
