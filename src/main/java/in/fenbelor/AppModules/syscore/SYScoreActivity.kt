/*
 * Shows the user's score screen: it requests the score once on creation and renders whatever
 * getSYScoreResponse delivers. onCreate injects dependencies, fetches the view model through the
 * factory, wires the breakup list to SYScoreBreakupAdapter and attaches both observers before
 * calling getSYScore. showProgress drives the spinner. A score response hides the spinner again,
 * renders the score text and the animated arc, and hands the breakup rows to the adapter.
 */
package `in`.fenbelor.AppModules.syscore

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.AndroidInjection
import `in`.fenbelor.Base.BaseLifecycleAwareObserver
import `in`.fenbelor.Base.ViewModelFactory
import `in`.fenbelor.R
import `in`.fenbelor.Utils.ArcProgressBar
import javax.inject.Inject

/**
 * The user's SY score: the score against its maximum on the arc, the score title and, row by
 * row, what makes up the score and how to raise it (each row's call to action opens the screen
 * named by its redirect key).
 */
class SYScoreActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var viewModel: SYScoreViewModel

    lateinit var scoreBreakupAdapter: SYScoreBreakupAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the fields are set before any restored fragment
        // attaches.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sy_score)
        setupToolbar()

        // The injected instance is replaced by the one the factory provides for this activity,
        // which outlives configuration changes. Every later use goes through this reassigned
        // field.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SYScoreViewModel::class.java)
        lifecycle.addObserver(BaseLifecycleAwareObserver(viewModel))

        scoreBreakupAdapter = SYScoreBreakupAdapter(this)
        val breakupList = findViewById<RecyclerView>(R.id.scoreBreakupRV)
        breakupList.layoutManager = LinearLayoutManager(this)
        breakupList.adapter = scoreBreakupAdapter

        listenToProgress()
        listenToScoreResponse()
        viewModel.getSYScore()
    }

    private fun listenToProgress() {
        viewModel.showProgress.observe(this, Observer {
            findViewById<ProgressBar>(R.id.syScoreProgress).visibility =
                if (it == true) View.VISIBLE else View.GONE
        })
    }

    private fun listenToScoreResponse() {
        viewModel.getSYScoreResponse.observe(this, Observer { response ->
            findViewById<ProgressBar>(R.id.syScoreProgress).visibility = View.GONE
            val detail = response?.scoreDetail
            // A status other than 1, a null response or a missing detail shows only the server
            // message, or nothing, as the title and leaves the score views untouched.
            if (response?.status != 1 || detail == null) {
                findViewById<TextView>(R.id.syScoreTitle).text = response?.message ?: ""
                return@Observer
            }
            val userScore = detail.userScore ?: 0.0
            // Missing values count as 0.
            val maxScore = detail.maxScore ?: 0.0
            findViewById<TextView>(R.id.syScoreTitle).text = detail.scoreTitle ?: ""
            findViewById<TextView>(R.id.syScoreValue).text =
                "${Math.round(userScore)}/${Math.round(maxScore)}"
            val scoreBar = findViewById<ArcProgressBar>(R.id.syScoreBar)
            scoreBar.setTitleText(Math.round(userScore).toString())
            // Percent of the maximum, rounded: a score of 640.4 out of 900 shows "640/900" and
            // animates the arc to 71. A maximum of 0 or less gives 0 instead of dividing by zero.
            val progress = if (maxScore > 0) Math.round(userScore * 100 / maxScore).toInt() else 0
            // ObjectAnimator drives the bar's progress property by name from 0 to that value over
            // one second, so ArcProgressBar must expose a matching int setter.
            ObjectAnimator.ofInt(scoreBar, "progress", 0, progress).setDuration(1000).start()
            // Null rows are dropped, and a missing breakup clears the list.
            scoreBreakupAdapter.submit(detail.scoreBreakup?.filterNotNull() ?: emptyList())
        })
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.syScoreToolbar))
        // The bar was just installed above, so supportActionBar is not null here. The built-in
        // title is hidden, and the text goes into the toolbar's own TextView instead.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        findViewById<TextView>(R.id.syScoreToolbarTitle).text = "SY Score"
    }

    // The toolbar up arrow behaves like the system back button.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
