package ru.torbetra.analytics.impl.userway.utils.provider.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Генерирует основную информацию о девайсе пользователя для отправки в метрики
 * */
@Singleton
public final class DeviceInfoProvider {

    private final Context context;

    /**
     * Screens with a physical diagonal of at least 7 inches count as tablets.
     */
    private static final float TABLET_DIAGONAL_BORDER = 7.0F;
    private static final String TYPE_PHONE = "smartphone";
    private static final String TYPE_TABLET = "tablet";

    @Inject
    public DeviceInfoProvider(Context context) {
        this.context = context;
    }

    /**
     * Обрабатывает метрики экрана устройства и возвращает его тип
     * @param metrics параметры  {@link DisplayMetrics}экрана
     * @return тип устройства
     * */
    private String getDeviceType(DisplayMetrics metrics) {
        // Pixels divided by dots per inch give inches. For example, 1080x2340 px at 420 dpi is
        // about 2.57 by 5.57 in, a diagonal of about 6.14 in, so the result is smartphone.
        float yInches = metrics.heightPixels / metrics.ydpi;
        float xInches = metrics.widthPixels / metrics.xdpi;
        double diagonalInches = Math.sqrt(xInches * xInches + yInches * yInches);
        if (diagonalInches >= TABLET_DIAGONAL_BORDER) {
            return TYPE_TABLET;
        } else {
            return TYPE_PHONE;
        }
    }

    /**
     * @param ids список приложений для идентификации
     * @return возвращает идентификаторы установленных приложений из списка
     * */
    private List<String> getInstalledAppInfo(List<String> ids) {
        // Keeps the order of ids, and keeps duplicates if ids repeats them.
        List<String> result = new ArrayList<>();
        for (String id : ids) {
            if (isAppInstalled(context, id)) {
                result.add(id);
            }
        }
        return result;
    }

    /**
     * @return проверка наличия приложения по {@param id}
     * */
    private boolean isAppInstalled(Context context, String id) {
        try {
            // Метод getApplicationInfo бросает исключение в случае если приложение не установлено
            PackageManager pm = context.getPackageManager();
            // Flags 0 asks for no extra metadata, since only the presence check matters.
            pm.getApplicationInfo(id, 0);
            return true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }

    /**
     * @param platform тип платформы, использующийся в аналитики
     * @param ids идентификаторы приложений
     * @return возвращает {@link DeviceInfo} от текущего девайса
     * */
    public DeviceInfo generateDeviceInfo (String platform, List<String> ids) {
        DeviceInfo deviceInfo = new DeviceInfo();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        int width = metrics.widthPixels;
        int height = metrics.heightPixels;

        deviceInfo.setPlatform(platform);
        deviceInfo.setPlatformVersion(Build.VERSION.RELEASE);
        deviceInfo.setVendorModel(Build.MODEL);
        deviceInfo.setVendorName(Build.BRAND);
        // Width is written first, for example "1080x2340".
        deviceInfo.setScreenResolution(width + "x" + height);
        // Each id costs one package manager lookup, so the time taken grows with the size of ids.
        deviceInfo.setApplications(getInstalledAppInfo(ids));
        deviceInfo.setDeviceType(getDeviceType(metrics));
        return deviceInfo;
    }
}
