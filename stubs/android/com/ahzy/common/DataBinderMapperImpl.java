// Stands in for the data-binding mapper generated for the com.ahzy.common library (no data-bound layouts of it are used here).
package com.ahzy.common;

/** Empty: like the base adapters mapper, it maps no layout. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
