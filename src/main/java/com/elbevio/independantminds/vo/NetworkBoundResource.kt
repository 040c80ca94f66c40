/*
 * Its work starts inside the constructor. The init block calls loadFromDb, and then shouldFetch
 * and createCall, before any subclass property has been initialised, so those methods must not
 * depend on subclass fields. Callers receive the single result mediator through asLiveData, and
 * setValue skips any value equal to the current one.
 */
package com.elbevio.independantminds.vo

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.elbevio.independantminds.AppExecutors

/**
 * Serves data from the database, and fetches it from the API first when shouldFetch says so.
 * A fetched answer is saved on the disk executor, then the database is served again; a failed
 * call serves the database's data with the error.
 */
abstract class NetworkBoundResource<ResultType, RequestType>
@MainThread constructor(private val appExecutors: AppExecutors) {

    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        result.value = Resource.loading(null)
        // A null return fails with an exception during construction.
        val dbSource = loadFromDb()!!
        result.addSource(dbSource) { data ->
            result.removeSource(dbSource)
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource)
            } else {
                result.addSource(dbSource) { newData -> setValue(Resource.success(newData)) }
            }
        }
    }

    @MainThread
    private fun setValue(newValue: Resource<ResultType>) {
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    private fun fetchFromNetwork(dbSource: LiveData<ResultType>) {
        val apiResponse = createCall()
        // While the call runs, database changes are shown as loading, together with their data.
        result.addSource(dbSource) { newData -> setValue(Resource.loading(newData)) }
        result.addSource(apiResponse) { response ->
            result.removeSource(apiResponse)
            result.removeSource(dbSource)
            when (response) {
                is ApiSuccessResponse -> appExecutors.diskIO().execute {
                    saveCallResult(response.body)
                    // Back on the main thread because mediator sources are added there, and a
                    // fresh loadFromDb reads the rows that were just saved.
                    appExecutors.mainThread().execute { serveFreshDb() }
                }
                is ApiEmptyResponse -> appExecutors.mainThread().execute { serveFreshDb() }
                is ApiErrorResponse -> result.addSource(dbSource) { newData ->
                    setValue(Resource.error(response.errorMessage, newData))
                }
            }
        }
    }

    @MainThread
    private fun serveFreshDb() {
        result.addSource(loadFromDb()!!) { newData -> setValue(Resource.success(newData)) }
    }

    fun asLiveData(): LiveData<Resource<ResultType>> = result

    @WorkerThread
    protected abstract fun saveCallResult(item: RequestType)

    @MainThread
    protected abstract fun shouldFetch(data: ResultType?): Boolean

    @MainThread
    protected abstract fun loadFromDb(): LiveData<ResultType>?

    @MainThread
    protected abstract fun createCall(): LiveData<ApiResponse<RequestType>>
}
