/*
 * Builds a Paging Pager with Integer keys. Every PagingConfig size is derived from one page size,
 * and a RemoteMediator is attached only when one is supplied.
 */
package app.ui;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingSource;
import androidx.paging.RemoteMediator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PagerFactory<T> {

        // Default-argument variant: bit 2 of the mask leaves out the remote mediator
        public static Pager create(PagerFactory pagerFactory, int i, RemoteMediator remoteMediator, Function0 function0, int i2, Object obj) {
                // Any other bits of the mask, and obj, are ignored.
                if ((i2 & 2) != 0) {
                        remoteMediator = null;
                }
                return pagerFactory.create(i, remoteMediator, function0);
        }

        public final Pager<Integer, T> create(int i, RemoteMediator<Integer, T> remoteMediator, Function0<? extends PagingSource<Integer, T>> function0) {
                Intrinsics.checkNotNullParameter(function0, "");
                // For a page size of 20, this gives a prefetch distance of 40, placeholders
                // enabled and an initial load of 60.
                PagingConfig pagingConfig = new PagingConfig(i, i * 2, true, i * 3);
                // Without a mediator, the Pager reads only from the PagingSource that function0
                // creates.
                return remoteMediator != null ? new Pager(pagingConfig, null, remoteMediator, function0) : new Pager(pagingConfig, function0);

        }
}
