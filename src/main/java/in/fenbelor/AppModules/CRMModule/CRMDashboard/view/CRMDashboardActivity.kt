/*
 * Shows the CRM dashboard screen and opens the CRM home screen when a card is tapped. onCreate
 * injects dependencies, inflates the layout, registers this activity as the click listener for the
 * active-leads and planned-visit cards, then sets up the toolbar. onClick chooses a branch by the
 * tapped view's id.
 */
package `in`.fenbelor.AppModules.CRMModule.CRMDashboard.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import dagger.android.AndroidInjection

import `in`.fenbelor.AppModules.CRMModule.CRMHomeModule.view.CRMHomeActivity
import `in`.fenbelor.R

class CRMDashboardActivity : AppCompatActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger Android expects injection before super.onCreate, so injected fields are set
        // before any restored fragments attach.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crmdashboard)
        findViewById<LinearLayout>(R.id.cardViewActiveLeads).setOnClickListener(this)
        findViewById<View>(R.id.cardViewPlannedVisit).setOnClickListener(this)
        setupToolbar()
    }

    private fun setupToolbar() {
        // This must run before supportActionBar is read below; otherwise that property could be
        // null and the !! calls would throw.
        setSupportActionBar(findViewById<Toolbar>(R.id.notificationToolbar))
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        val toolbarTitle: TextView  = findViewById(R.id.toolbarTitle)
        toolbarTitle.text = "CRM Dashboard"
    }

    override fun onClick(v: View?) {
        // A null view throws here. Every branch starts the same CRMHomeActivity without extras, so
        // the card that was tapped does not reach that screen.
        when (v!!.id) {
            R.id.cardViewActiveLeads -> startActivity(
                Intent(
                    this@CRMDashboardActivity,
                    CRMHomeActivity::class.java
                )
            )
            R.id.cardViewClosedLeads -> startActivity(
                Intent(
                    this@CRMDashboardActivity,
                    CRMHomeActivity::class.java
                )
            )
            R.id.cardViewPlannedVisit -> startActivity(
                Intent(
                    this@CRMDashboardActivity,
                    CRMHomeActivity::class.java
                )
            )
            R.id.cardViewTotalLeads -> startActivity(
                Intent(
                    this@CRMDashboardActivity,
                    CRMHomeActivity::class.java
                )
            )
        }
    }
}
