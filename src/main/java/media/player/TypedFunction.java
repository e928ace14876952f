/*
 * Single-argument function whose behaviour is picked by an integer id fixed at construction, with
 * the owner object supplying the context. Each case casts both the argument and the owner to the
 * types it expects, so pairing an id with the wrong owner or argument throws ClassCastException
 * when invoke runs. Ids 0, 5, 7 and the default return a value, and the others return Unit. Any id
 * outside 0 to 9 goes to the intent-resolving default.
 */
package media.player;

import app.camera.PlayerInfo;
import app.camera.PlayerState;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import callbacks.ResultCallback;

import collections.BaseCollection;
import app.collections.CollectionSizes;

import convert.EntryConverter;

import functions.SingleArgFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;

import lazy.Uninitialized;

import maps.TileRequest;

import model.Entry;

import plugin.AssetResolver;

import results.Outcome;

import state.StateHolder;

import storage.FailedState;
import storage.StorageConnection;
import storage.StorageOwner;

import tiles.Tile;
import tiles.TileError;
import tiles.TileResult;

public final class TypedFunction implements SingleArgFunction{

    public final int id;
    public final Object owner;
    public TypedFunction(int id, Object owner){
        this.id= id;
        this.owner= owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (id){
            case 0:{
                    String asset = (String) obj;
                    // Asks the owner's loader for the lookup key of the asset path and returns
                    // that key directly.
                    return ((AssetResolver) owner).loader.getLookupKeyForAsset(asset);
                }
            case 1:{
                    Result result = (Result) obj;
                    // Takes the Result's raw boxed value, which may be a success value or a
                    // failure wrapper, and hands it to the owner function inside an Outcome.
                    Object value = result.unbox_impl();
                    Outcome outcome = new Outcome(value);
                    ((SingleArgFunction)owner).invoke(outcome);
                    return Unit.INSTANCE;
                }
            case 2:{
                    Integer num = (Integer) obj;
                    ((ResultCallback)owner).onResult(num);
                    return Unit.INSTANCE;
                }
            case 3:
                    // The amplitude is widened to double and boxed before it is reported to the
                    // callback.
                    Double currentAmplitude = (double)((PlayerState) obj).getCurrentAmplitude();
                    ((ResultCallback)owner).onResult(currentAmplitude);
                    return Unit.INSTANCE;

            case 4: {
                        List list = (List) obj;
                        // Entries are converted in list order, and an element that isn't an Entry
                        // throws ClassCastException.
                        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list));
                        for (Object item : list) {
                            Entry model = (Entry) item;
                            Object converted = EntryConverter.convert(model);
                            arrayList.add(converted);
                        }
                        boolean empty = arrayList.isEmpty();
                        ResultCallback callback = (ResultCallback)owner;
                        // An empty result is reported as null and never as an empty list, so an
                        // empty input list gives onResult(null).
                        if (empty) {
                            callback.onResult(null);
                        } else {
                            callback.onResult(arrayList);
                        }
                        return Unit.INSTANCE;
                    }
            case 5:
                    // When the element is the owner collection itself, a marker is returned in
                    // place of its string, so a collection that contains itself does not recurse
                    // while printing.
                    return obj == ((BaseCollection)owner) ? "(this Collection)" : String.valueOf(obj);
            case 6:{
                        StateHolder target=((StateHolder)owner);
                        target.update(obj);
                        return Unit.INSTANCE;
                    }
            case 7:
                    // The argument only fixes the input type, and the owner's stored value is
                    // returned whatever is passed.
                    Void ignored = (Void) obj;
                    return ((PlayerInfo)owner).value;

            case 8:{
                        TileResult tileResult = (TileResult) obj;
                        TileRequest request = (TileRequest) owner;
                        Tile tile =(Tile) tileResult.value;
                        // The tile is stored even when it is null, so the request always reflects
                        // this result.
                        request.tile = tile;
                        if (tile == null) {
                            Throwable cause = tileResult.error;
                            // A TileError logs its code, message and date. Any other cause, null
                            // included, is logged through string concatenation.
                            if (cause instanceof TileError) {
                                TileError tileError = (TileError) cause;
                                StringBuilder errorLog= new StringBuilder(
                                            "Can't get tile: errorCode = "
                                                    + tileError.errorCode
                                                    + ", errorMessage = "
                                                    + tileError.errorMessage
                                                    + ", date = "
                                                    + tileError.date

                                );
                                 Log.e(
                                         "TileProviderController",errorLog.toString()) ;
                            } else {
                                Log.e(
                                        "TileProviderController", "Can't get tile: " + cause);
                            }

                        }
                        // The latch is counted down on every path, so a thread waiting on it is
                        // released whether or not a tile arrived.
                        request.latch.countDown();
                        return Unit.INSTANCE;
                    }
            case 9:{
                        Throwable error = (Throwable) obj;
                        StorageOwner storage = ((StorageOwner)owner);
                        // With a null error the state is left unchanged, and only the connection
                        // cleanup runs.
                        if (error != null) {
                            storage.state.update(new FailedState(error));
                        }
                        // Close the connection only if it was ever created.
                        if (storage.connection.value != Uninitialized.INSTANCE) {
                            ((StorageConnection) storage.connection.getValue()).close();
                        }
                        return Unit.INSTANCE;
                    }
            default: {
                    Intent intent = (Intent) obj;
                    // Returns the short name of the activity that would handle the intent, or null
                    // when none resolves.
                    ComponentName componentName = intent.resolveActivity(
                            ((Context) owner).getPackageManager());
                    return componentName != null ? componentName.toShortString() : null;
                }
        }

    }
}
