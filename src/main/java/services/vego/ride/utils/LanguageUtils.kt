package services.vego.ride.utils

import android.app.Activity
import android.content.Intent
import java.util.Locale
import services.vego.ride.ui.activities.SplashScreenActivity

/**
 * Applies the app language ("en", "ar" or "fr") to an activity's resources; Arabic also turns the
 * layout right to left. With restart the app starts again from the splash screen so every screen
 * is rebuilt in the new language.
 */
object LanguageUtils {

    fun setLanguage(activity: Activity, language: String, restart: Boolean) {
        val locale = Locale(language)
        // The default locale is process-wide, so formatting elsewhere, String.format included,
        // follows the new language.
        Locale.setDefault(locale)
        val configuration = activity.resources.configuration
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        // Views already inflated keep their old text and direction until rebuilt, hence the
        // restart.
        activity.resources.updateConfiguration(configuration, activity.resources.displayMetrics)
        if (restart) {
            val intent = Intent(activity, SplashScreenActivity::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity of the task, so none stays
            // in the old language.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
