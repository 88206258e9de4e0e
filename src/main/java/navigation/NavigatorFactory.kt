package navigation

import android.content.Context
import com.onbyrd.common.ui.activity.BaseActivity
import k5.x_2

/**
 * Type 0 creates a nav host controller with the composable and dialog navigators,
 * any other type returns the one of the hosting activity.
 */
class NavigatorFactory(val context: Context, val type: Int) :
    () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            // Type 0 builds a new controller and registers the composable and dialog navigators on
            // it before returning it.
            0 -> x_2(context).apply {
                v.apply {
                    a(ComposableNavigator())
                    a(DialogNavigator())
                }
            }

            else -> (context as BaseActivity).navController()
        }
    }
}
