package `in`.fenbelor.AppModules.MoeEngageModules

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.moe.pushlibrary.MoEHelper

import dagger.android.AndroidInjection

import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.Base.moveBackToPreviousActivityAnimation
import `in`.fenbelor.R
import `in`.fenbelor.Utils.AppUtils

import javax.inject.Inject

class NotificationsActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appUtils: AppUtils



    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before any lifecycle
        // code can read them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        setupToolbar()
    }

    private fun setupToolbar() {
        setSupportActionBar(
            findViewById<Toolbar>(
                R.id.notificationToolbar
            )
        )
        // The non-null assertion depends on setSupportActionBar above having installed the
        // toolbar.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)


        val title = findViewById<TextView>(R.id.toolbarTitle)
        title.text = "Notifications"
        val unreadCount: TextView = findViewById(R.id.unreadCount)
        if (MoEHelper.getInstance(this).unreadMessagesCount != 0) {
            unreadCount.visibility = android.view.View.GONE
        } else {
            unreadCount.visibility = android.view.View.GONE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {

        when (item!!.itemId) {
            // The up arrow goes through onBackPressed, so it gets the same exit animation as the
            // back key.
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
    override fun onBackPressed() {
        super.onBackPressed()
        // The transition runs after super.onBackPressed has started finishing the activity.
        moveBackToPreviousActivityAnimation(this)
    }
}
