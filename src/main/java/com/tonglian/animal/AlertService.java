package com.tonglian.animal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AlertService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
