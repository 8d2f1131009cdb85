/*
 * Shows one notification received from the launching screen. onCreate reads it from the intent,
 * fills the title and message views, and loads the picture only when the notification has an image
 * value. The MenuVM view model is attached to the layout binding, and onClick closes the screen
 * from the back image.
 */
package services.vego.ride.ui.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import services.vego.ride.R
import services.vego.ride.base.BaseActivity
import services.vego.ride.databinding.ActivityNotificationDetailsBinding
import services.vego.ride.models.notifications.Notification
import services.vego.ride.utils.ImageUtil
import services.vego.ride.viewModels.MenuVM

class NotificationDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityNotificationDetailsBinding
    private lateinit var viewModel: MenuVM

    private var item: Notification? = null

    companion object {
        /**
         * Intent extra key. The caller must put a Serializable Notification under it, because
         * onCreate casts the extra to a non-null Notification.
         */
        const val ITEM = "item"
    }

    /**
     * Reacts only to the back image view, which ends the activity. Clicks on any other view id are
     * ignored.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.backImageView -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_details)
        viewModel = ViewModelProvider(this).get(MenuVM::class.java)
        binding.viewModel = viewModel

        item = intent.getSerializableExtra(ITEM) as Notification

        binding.notificationTitle.text = item?.title
        binding.notificationDesc.text = item?.message

        // A null item, a null image or an empty image all give false, so the image view is
        // collapsed with GONE rather than left blank.
        val hasImage: Boolean = item?.image?.isNotEmpty() ?: false

        if(hasImage) {
            binding.notificationImageView.visibility = View.VISIBLE
            // When hasImage is true, both item and image are known to be non-null, so the !! calls
            // here rely on that check.
            ImageUtil.INSTANCE.setImage(this, item!!.image!!, binding.notificationImageView, R.drawable.logo_black)
        }else {
            binding.notificationImageView.visibility = View.GONE
        }
    }
}
