/*
 * Turns a stream of BaseEntity envelopes into a stream of their data, subscribing on the io
 * scheduler and delivering to subscribers on the Android main thread.
 */
package com.allelia.ywyapp.teacher.net.http;

import android.accounts.NetworkErrorException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class BaseRepository {

    /**
     * Unwraps BaseEntity. Only flag "1" passes data downstream. A null entity becomes
     * NetworkErrorException, and any other flag becomes DefaultErrorException carrying msg.
     */
    protected <T> Observable<T> transform(final Observable<BaseEntity<T>> observable) {
        // Because observeOn comes before flatMap, the unwrapping step and any error it raises both
        // run on the main thread.
        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<BaseEntity<T>, Observable<T>>() {
                    @Override
                    public Observable<T> call(BaseEntity<T> tBaseEntity) {
                        if (tBaseEntity == null){
                            return Observable.error(new NetworkErrorException());
                        }else if (tBaseEntity.flag.equals("1")){ //请求成功
                            return Observable.just(tBaseEntity.data);
                        }else {
                            // Returning an error ends the stream, so subscribers receive msg
                            // through onError and get no further items.
                            return Observable.error(new DefaultErrorException(tBaseEntity.msg));
                        }
                    }
                });
    }
}
