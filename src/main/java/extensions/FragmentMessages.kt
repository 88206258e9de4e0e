package extensions

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/** Shows [text] as a short toast while the fragment is attached; a detached one shows nothing. */
fun Fragment.displayMessage(text: String) {
    context?.let { Toast.makeText(it, text, Toast.LENGTH_SHORT).show() }
}

/** The value the LiveData holds; reading one that holds none throws. */
fun <T> LiveData<T>.requireValue(): T = value ?: throw IllegalStateException("LiveData holds no value")
