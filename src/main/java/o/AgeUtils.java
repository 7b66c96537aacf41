package o;

import com.soldeno.lysn.infomanage.ManageSetting;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Age checks on the app's birthday strings (eight digits, yyyyMMdd).
 */
public final class AgeUtils {
    /**
     * The age below which joining needs a protector's consent.
     */
    private static final int PROTECTOR_AGE = 14;

    private AgeUtils() {
    }

    /**
     * True when the birthday falls after midnight of the same day PROTECTOR_AGE years back, on the
     * server clock (the bound the membership form checks a picked birthday against). A null or
     * unreadable birthday needs no protector.
     */
    public static boolean needsProtector(String birthday) {
        if (birthday == null) {
            return false;
        }
        Date date;
        try {
            date = new SimpleDateFormat("yyyyMMdd", Locale.KOREA).parse(birthday);
        } catch (ParseException e) {
            return false;
        }
        Calendar bound = Calendar.getInstance();
        bound.setTimeInMillis(ManageSetting.getServerTime());
        bound.add(Calendar.YEAR, -PROTECTOR_AGE);
        bound.set(Calendar.HOUR_OF_DAY, 0);
        bound.set(Calendar.MINUTE, 0);
        bound.set(Calendar.SECOND, 0);
        bound.set(Calendar.MILLISECOND, 0);
        return date != null && date.getTime() > bound.getTimeInMillis();
    }
}
