/*
 * Finds the device position, keeps listening for moves, turns each accepted fix into addresses
 * with Geocoder, and posts the address list on the default EventBus as one of four model types
 * picked by the number given to getLocation. One shared instance holds that number, the last shown
 * fix and one listener object. getLocation must run first, because it sets the static
 * LocationManager that removeLocationUpdatesListener checks before unregistering. Data goes from
 * getLocation or getLngAndLatWithNetwork to showLocation, then getAddress, then EventBus, and the
 * listener re-enters showLocation on later updates.
 */
package com.quarovan.ida.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.core.content.PermissionChecker;

import com.blankj.utilcode.util.ToastUtils;
import com.quarovan.ida.Model.HomeVideoLocationModel;
import com.quarovan.ida.Model.IdaLocationModel;
import com.quarovan.ida.Model.VideoDetailLocationModel;
import com.quarovan.ida.Model.VideoLocationModel;
import com.quarovan.ida.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class LocationUtils {

    private static Context mContext;

    /**
     * Double-checked locking: volatile makes a fully built instance visible to other threads
     * before the second null check lets them skip the lock.
     */
    private static volatile LocationUtils uniqueInstance;

    private Location mLastKnownLocation;

    private static LocationManager locationManager;

    private int mType;

    private LocationUtils(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * The context is used only on the first call, or on the first call after
     * removeLocationUpdatesListener clears the instance; later calls return the existing object
     * and ignore their argument.
     */
    public static LocationUtils getInstance(Context context) {
        if (uniqueInstance == null) {
            synchronized (LocationUtils.class) {
                if (uniqueInstance == null)
                    uniqueInstance = new LocationUtils(context);
            }
        }
        return uniqueInstance;
    }

    public void getLocation(int type) {
        // Kept for getAddress, which also runs later from listener callbacks, so each call changes
        // the event type for all later updates too.
        mType = type;
        //获取地理位置管理器
        locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        String provider;
        //获取所有可用的位置提供器
        List<String> providerList = locationManager.getProviders(true);
        // GPS wins when both are enabled and network is the fallback; for example, GPS off with
        // network location on gives NETWORK_PROVIDER.
        if (providerList.contains(LocationManager.GPS_PROVIDER)) {
            Log.d("LocationUtils", "=====GPS_PROVIDER=====");
            provider = LocationManager.GPS_PROVIDER;
        } else if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
            Log.d("LocationUtils", "=====NETWORK_PROVIDER=====");
            provider = LocationManager.NETWORK_PROVIDER;
        } else {
            Log.d("LocationUtils", "=====NO_PROVIDER=====");
            ToastUtils.showShort("定位服务未开启，某些功能将影响使用，可在设置中开启定位服务");
            //没有可用的位置提供器时，打开位置设置页
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            mContext.startActivity(intent);
            // Returning here registers no listener, though mType has already been replaced.
            return;
        }
        // 未授予定位权限时不获取位置
        if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                PermissionChecker.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

        } else {
            // Only one of the two location permissions has to be granted to reach this branch.
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null) {
                Log.d("LocationUtils", "==显示当前设备的位置信息==");
                // This first display does not set mLastKnownLocation, so the listener's first
                // callback is always shown as well.
                showLocation(location);//不为空,显示地理位置经纬度
            } else {
                Log.d("LocationUtils", "==Google服务被墙的解决办法==");
                //当最后一个确知的位置为空时，使用网络定位的方式
                getLngAndLatWithNetwork();
            }
            //监视地理位置变化 间隔时间最小为5s 最小位移变化为10m
            locationManager.requestLocationUpdates(provider, 5000, 10, locationListener);
        }
    }

    /**
     * One listener object serves both provider registrations and removeUpdates, so removing it
     * stops the updates this class asked for.
     */
    private LocationListener locationListener = new LocationListener() {
        // 位置发生改变后调用
        @Override
        public void onLocationChanged(Location location) {
            // The first update is always shown; later ones are shown once they are at least 10m
            // from the last shown fix, which then becomes the new reference.
            Log.d("LocationUtils", "==onLocationChanged==" + location.getLongitude() + "_______" + location.getLatitude());
            // For example, a fix 6m from the reference is dropped and the reference stays; one 12m
            // away is shown and becomes the new reference.
            if (mLastKnownLocation == null || location.distanceTo(mLastKnownLocation) >= 10) {
                mLastKnownLocation = location;
                showLocation(location);
            }
        }

        // provider 被用户关闭后调用
        @Override
        public void onProviderDisabled(String provider) {
        }

        // provider 被用户开启后调用
        @Override
        public void onProviderEnabled(String provider) {
        }

        // provider 状态变化时调用
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    /**
     * 显示地理位置经度和纬度信息
     */
    private void showLocation(Location location) {
        // A null fix, or a latitude or longitude of exactly 0, counts as no fix yet and only shows
        // the please-wait toast instead of geocoding.
        if (location != null && location.getLatitude() != 0 && location.getLongitude() != 0) {
            getAddress(location.getLatitude(), location.getLongitude());
        } else {
            ToastUtils.showShort("定位中，请您稍等...");
        }
    }


    /**
     * 获取国家，区域地址
     */
    private void getAddress(double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        try {
            // Asks for up to 5 results; all of them are posted, but only the first is logged.
            List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 5);
            // With no result, a hint toast is shown and no event is posted.
            if (addressList == null || addressList.size() <= 0) {
                ToastUtils.showShort(mContext.getString(R.string.location_hint2));
                return;
            }
            Address address = addressList.get(0);
            String countryName = address.getCountryName();
            String countryCode = address.getCountryCode();
            String adminArea = address.getAdminArea();
            String locality = address.getLocality();
            String subAdminArea = address.getSubAdminArea();
            String featureName = address.getFeatureName();

            // getAddressLine returns null past the last index, which ends this otherwise unbounded
            // loop.
            for (int i = 0; ; i++) {
                String addressLine = address.getAddressLine(i);
                if (addressLine != null) {
                    Log.d("LocationUtils", "addressLine=====" + address.getAddressLine(i));
                } else {
                    break;
                }
            }
            Log.d("LocationUtils", "latitude is " + latitude +
                    "\n" + "longitude is " + longitude +
                    "\n" + "countryName is " + countryName +
                    "\n" + "countryCode is " + countryCode +
                    "\n" + "adminArea is " + adminArea +
                    "\n" + "locality is " + locality +
                    "\n" + "subAdminArea is " + subAdminArea +
                    "\n" + "featureName is " + featureName);
            // Values 1 to 4 each pick an event type; any other value, 0 included, falls back to
            // HomeVideoLocationModel like 2.
            if (mType == 1) {
                IdaLocationModel idaLocationModel = new IdaLocationModel();
                idaLocationModel.setAdressList(addressList);
                EventBus.getDefault().post(idaLocationModel);
            }else if (mType == 2){
                HomeVideoLocationModel homeVideoLocationModel = new HomeVideoLocationModel();
                homeVideoLocationModel.setAdressList(addressList);
                EventBus.getDefault().post(homeVideoLocationModel);
            }else if (mType == 3){
                VideoLocationModel videoLocationModel = new VideoLocationModel();
                videoLocationModel.setAdressList(addressList);
                EventBus.getDefault().post(videoLocationModel);
            }else if (mType == 4){
                VideoDetailLocationModel videoDetailLocationModel = new VideoDetailLocationModel();
                videoDetailLocationModel.setAdressList(addressList);
                EventBus.getDefault().post(videoDetailLocationModel);
            }else {
                HomeVideoLocationModel homeVideoLocationModel = new HomeVideoLocationModel();
                homeVideoLocationModel.setAdressList(addressList);
                EventBus.getDefault().post(homeVideoLocationModel);
            }
        } catch (IOException e) {
            // A geocoder I/O failure is only printed, so subscribers get no event for that fix.
            e.printStackTrace();
        }

    }

    //取消地理位置更新并释放单例
    public void removeLocationUpdatesListener() {
        // locationManager is set only by getLocation, so before that call this does nothing and
        // the instance is not cleared.
        if (locationManager != null) {
            // Clearing the singleton means the next getInstance builds a new object with the
            // context it is then given.
            uniqueInstance = null;
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * 通过网络，获取经纬度。
     */
    private void getLngAndLatWithNetwork() {
        // This local LocationManager shadows the static field, so this method does not change what
        // removeLocationUpdatesListener checks.
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        // 未授予定位权限时不获取位置
        if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                PermissionChecker.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

        } else {
            try {
                //监视地理位置变化，第二个和第三个参数分别为更新的最短时间minTime和最短距离minDistace
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, locationListener);
                Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                // The network fix becomes the distance reference even when null; showLocation then
                // only shows the wait toast.
                mLastKnownLocation = location;
                // 获取到经纬度，获取地址信息
                showLocation(location);
            } catch (Exception e) {
                // Any exception here is printed and nothing is shown.
                e.printStackTrace();
            }
        }
    }

}
