package services.vego.ride.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import services.vego.ride.R
import services.vego.ride.base.BaseActivity
import services.vego.ride.databinding.ActivitySplashScreenBinding
import services.vego.ride.viewModels.SplashScreenVM

/**
 * The launcher. It checks the store for a newer version, then a signed-in user (a stored
 * access_token) goes to the screen for the account's status and anyone else to sign-in. An
 * available update keeps the user on its dialog.
 */
class SplashScreenActivity : BaseActivity() {
    private lateinit var binding: ActivitySplashScreenBinding
    private lateinit var viewModel: SplashScreenVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen)
        viewModel = ViewModelProviders.of(this).get(SplashScreenVM::class.java)

        viewModel.userStatusLiveData.observe(this) { userStatus(it) }
        viewModel.checkUpdate(this)
        // start runs 2000 ms after creation, and updateAvailable is read only at that moment.
        Handler(Looper.getMainLooper()).postDelayed({ start() }, 2000)
    }

    private fun start() {
        // isFinishing covers the delayed call when the screen has already been closed within the
        // two seconds.
        if (viewModel.updateAvailable || isFinishing) return
        // An empty stored token means no one is signed in.
        if (sharedPreferenceHelper.getStringData("access_token", "").isEmpty()) {
            startActivity(Intent(this, SigninActivity::class.java))
            finish()
        } else if (isNetworkConnected()) {
            viewModel.getUserStatus()
        } else {
            noNetworkMessage()
        }
    }
}
