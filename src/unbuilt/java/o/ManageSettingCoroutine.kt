/*
 * Reads a Long setting on the IO dispatcher, from ManageSetting when it is enabled and otherwise
 * from SettingStore's default instance.
 */
package o

import com.soldeno.lysn.infomanage.ManageSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun manageSettingCoroutine(): Long {
    var value = 0L
    withContext(Dispatchers.IO) {
        value = if (ManageSetting.isEnabled()) ManageSetting.readValue()
        else SettingStore.defaultInstance.getInstance().loadValue(false, null)
    }
    return value
}
