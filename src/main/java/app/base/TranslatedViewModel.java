/*
 * Gives view models translated text by delegating to the injected repository. Every method casts
 * that repository to TranslationRepository, so any other implementation throws ClassCastException.
 * Each method copies its format arguments before passing them on. The LiveData methods return
 * observable text, and the String methods return the text directly.
 */
package app.base;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.core2.PluralResources;
import app.sync2.TranslationRepository;
import app.sync2.TranslationsRepository;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public abstract class TranslatedViewModel extends ViewModel {

    public final TranslationsRepository translations;

    public TranslatedViewModel(TranslationsRepository translations) {
        super();
        Intrinsics.checkNotNullParameter(translations, "translationsRepository");
        this.translations = translations;
    }

    public final LiveData pluralLiveData(int id, int num, Object... args) {
        Intrinsics.checkNotNullParameter(args, "formatArgs");
        Object[] obj = Arrays.copyOf(args, args.length);
        return ((TranslationRepository) translations).observeQuantityText(id, num, obj);
    }

    public final String pluralText(int id, int num, Object... args) {
        Intrinsics.checkNotNullParameter(args, "formatArgs");
        Object[] obj = Arrays.copyOf(args, args.length);
        TranslationRepository repository = (TranslationRepository) this.translations;
        String text;
        try {
            // Only a count of exactly 1 selects the _one suffix; 0, 2 and any negative count
            // select _other.
            text = num == 1 ? repository.getQuantityText(id, num, "_one", Arrays.copyOf(obj, obj.length))
                    : repository.getQuantityText(id, num, "_other", Arrays.copyOf(obj, obj.length));
        } catch (Exception e) {
            // fall back to the bundled plural resources
            Resources resources = repository.context.getResources();
            // Any Exception from the repository ends up here; the fallback receives the same id,
            // count and arguments, with null in the third position.
            text = PluralResources.quantityString(resources, id, null, num, Arrays.copyOf(obj, obj.length));
        }
        return text;
    }

    public final LiveData liveText(int id, Object... args) {
        Intrinsics.checkNotNullParameter(args, "formatArgs");
        Object[] obj = Arrays.copyOf(args, args.length);
        return ((TranslationRepository) translations).observeText(id, obj);
    }

    public final String text(int id, Object... args) {
        Intrinsics.checkNotNullParameter(args, "formatArgs");
        Object[] obj = Arrays.copyOf(args, args.length);
        return ((TranslationRepository) this.translations).getTextBlocking(id, obj);
    }
}
