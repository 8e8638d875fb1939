package advrecyclerview.common.fragment;

import advrecyclerview.common.data.AbstractDataProvider;
import advrecyclerview.common.data.ExampleDataProvider;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Fragment that holds a data provider.
 * This fragment object is retained so that data can be restored when activity is recreated.
 */
public class ExampleDataProviderFragment extends Fragment {
    private ExampleDataProvider mDataProvider;

    public ExampleDataProviderFragment() {
        super();
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the same data provider across activity recreation, instead
        // of building a new one each time.
        setRetainInstance(true);
        mDataProvider = new ExampleDataProvider(true);
    }

    public AbstractDataProvider getDataProvider() {
        return mDataProvider;
    }
}
