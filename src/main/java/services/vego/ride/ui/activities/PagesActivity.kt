/*
 * Requests the page through MenuVM with the pageType extra (SignupActivity sends "pageTerms") and
 * fills the title and content views when pageLiveData delivers. Offline, only the no-network
 * message appears and both texts stay as the layout sets them.
 */
package services.vego.ride.ui.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import services.vego.ride.R
import services.vego.ride.base.BaseActivity
import services.vego.ride.databinding.ActivityPagesBinding
import services.vego.ride.viewModels.MenuVM

/**
 * Shows one static page (about, privacy policy or terms) named by the "pageType" extra.
 */
class PagesActivity : BaseActivity() {
    private lateinit var binding: ActivityPagesBinding
    private lateinit var viewModel: MenuVM

    fun onClick(view: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pages)
        viewModel = ViewModelProviders.of(this).get(MenuVM::class.java)
        binding.viewModel = viewModel

        viewModel.pageLiveData.observe(this) {
            binding.titleTextView.text = it.page.title
            binding.contentTextView.text = it.page.content
        }
        if (isNetworkConnected()) {
            // With !!, a start without the pageType extra fails here with a NullPointerException.
            viewModel.getPage(intent.getStringExtra("pageType")!!)
        } else {
            noNetworkMessage()
        }
    }
}
