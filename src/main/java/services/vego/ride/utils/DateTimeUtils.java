/*
 * Date and time helpers: a date picker that hands the chosen day to a DatePickerListener as
 * yyyy-MM-dd text, and a difference in seconds between two timestamps. The picker builds a "yyyy /
 * M / d" string from the dialog's values and reformats it through formateDateFromString, which
 * both parses and formats with the US locale.
 */
package services.vego.ride.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.Log;
import android.widget.DatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import services.vego.ride.utils.Listener.DatePickerListener;

public final class DateTimeUtils {
    private static final String yyyy_MM_dd = "yyyy-MM-dd";
    private static final String TAG = "DateTimeUtils";

    /**
     * Two zero-padded numbers joined by a colon; 5 and 7 format as "05:07".
     */
    public static final String TIME_DOWN_FORMAT = "%02d:%02d";

    public static final DateTimeUtils INSTANCE = new DateTimeUtils();

    private DateTimeUtils() {}

    /**
     * Parses inputDate with inputFormat and rewrites it with outputFormat; on a ParseException it
     * logs and returns an empty string, so callers get "" rather than an exception.
     */
    private final String formateDateFromString(
        String inputFormat,
        String outputFormat,
        String inputDate
    ) {
        String outputDate = "";
        SimpleDateFormat dateFormatInput = new SimpleDateFormat(inputFormat, Locale.US);
        SimpleDateFormat dateFormatOutput = new SimpleDateFormat(outputFormat, Locale.US);
        try {
            Date date = dateFormatInput.parse(inputDate);
            outputDate = dateFormatOutput.format(date);
        } catch (ParseException e) {
            Log.d(TAG, "ParseException - dateFormat");
        }
        return outputDate;
    }

    public final void datePicker(Context context, DatePickerListener listener) {
        Locale locale = Locale.US;
        Configuration configuration = context.getResources().getConfiguration();
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        context.createConfigurationContext(configuration);

        Calendar c = Calendar.getInstance();
        int syear = c.get(Calendar.YEAR);
        int smonth = c.get(Calendar.MONTH);
        int sday = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datepickerdialog = new DatePickerDialog(context, (DatePicker view, int year, int month, int day) -> {
            // The dialog's month is zero-based, hence the +1; month index 2 and day 5 give "... /
            // 3 / 5", which reformats to "...-03-05".
            String startDate = year + " / " + (month + 1) + " / " + day;
            String pickedDateFormat = "yyyy / MM / dd";
            listener.onDatePick(formateDateFromString(pickedDateFormat, yyyy_MM_dd, startDate));
        }, syear, smonth, sday);
        datepickerdialog.show();
    }

    /**
     * Both strings must match yyyy-MM-dd HH:mm:ss and are read in the device's default time zone;
     * a start of 10:00:00 and an end of 10:01:30 the same day give 90, and an end before the start
     * gives a negative count.
     */
    public final int secondBetweenTowTime(String startDateString, String endDateString) {
        long differenceInseconds;
        try {
            // java.time exists only from API 26, so older devices use SimpleDateFormat and
            // subtract milliseconds instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
                ZoneId zoneId = ZoneId.systemDefault();
                ZonedDateTime startTime = LocalDateTime.parse(startDateString, formatter).atZone(zoneId);
                ZonedDateTime endTime = LocalDateTime.parse(endDateString, formatter).atZone(zoneId);
                differenceInseconds = ChronoUnit.SECONDS.between(startTime, endTime);

            } else {
                Date startDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(startDateString);
                Date endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(endDateString);
                long diff = endDate.getTime() - startDate.getTime();
                differenceInseconds = diff / 1000;
            }
        } catch (ParseException e) {
            // On the older path bad input leaves as an unchecked rethrow of the original
            // ParseException; on the java.time path the parser throws its own exception.
            throw sneakyThrow(e);
        }

        return (int) differenceInseconds;
    }

    // Rethrows a checked exception without declaring it on the caller.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception object is thrown
        // unchanged; the RuntimeException return type only lets callers write "throw
        // sneakyThrow(e)".
        throw (T) thrown;
    }
}
